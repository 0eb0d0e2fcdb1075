/*
 * Sets ForgetPassDialog's presenter from a Dagger Provider. create builds the injector, and
 * injectMembers asks the provider for a presenter on each call and hands it to injectPresenter.
 * That method writes the dialog's non-private field directly, so it must stay in the same package.
 */
package com.zalnovia.app.presentation.view.login;

import com.zalnovia.app.presentation.presenter.login.ForgetPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassDialog_MembersInjector implements MembersInjector<ForgetPassDialog> {
  private final Provider<ForgetPassPresenter> presenterProvider;

  public ForgetPassDialog_MembersInjector(Provider<ForgetPassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPassDialog> create(
      Provider<ForgetPassPresenter> presenterProvider) {
    return new ForgetPassDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPassDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgetPassDialog instance, ForgetPassPresenter presenter) {
    instance.presenter = presenter;
  }
}
