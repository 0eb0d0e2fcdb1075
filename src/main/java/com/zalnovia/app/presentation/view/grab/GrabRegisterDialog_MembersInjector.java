/*
 * Sets GrabRegisterDialog's presenter from a Dagger Provider. create builds the injector, and
 * injectMembers asks the provider for a presenter on each call and writes it through
 * injectPresenter. That method assigns the package-private field directly, so this class must live
 * in the dialog's package.
 */
package com.zalnovia.app.presentation.view.grab;

import com.zalnovia.app.presentation.presenter.grab.GrabRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrabRegisterDialog_MembersInjector implements MembersInjector<GrabRegisterDialog> {
  private final Provider<GrabRegisterPresenter> presenterProvider;

  public GrabRegisterDialog_MembersInjector(Provider<GrabRegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrabRegisterDialog> create(
      Provider<GrabRegisterPresenter> presenterProvider) {
    return new GrabRegisterDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GrabRegisterDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      GrabRegisterDialog instance, GrabRegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
