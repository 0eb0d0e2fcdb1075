/*
 * Sets ChangePasswordFragment's presenter from a Dagger Provider. create builds the injector, and
 * injectMembers asks the provider for a presenter on each call and writes it through
 * injectPresenter. That method assigns the package-private field directly, so this class shares
 * the fragment's package.
 */
package com.zalnovia.app.presentation.view.login;

import com.zalnovia.app.presentation.presenter.login.ChangePassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector
    implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePassPresenter> presenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePassPresenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChangePasswordFragment instance, ChangePassPresenter presenter) {
    instance.presenter = presenter;
  }
}
