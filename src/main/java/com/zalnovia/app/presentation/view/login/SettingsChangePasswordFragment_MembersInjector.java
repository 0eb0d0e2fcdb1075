/*
 * Dagger members injector that fills the presenter field of SettingsChangePasswordFragment from a
 * Provider. AndroidSupportInjection.inject leads to injectMembers, which fetches a presenter and
 * assigns it through the static helper.
 */
package com.zalnovia.app.presentation.view.login;

import com.zalnovia.app.presentation.presenter.login.ChangePassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsChangePasswordFragment_MembersInjector
    implements MembersInjector<SettingsChangePasswordFragment> {
  /**
   * Source of presenters; whether each get returns a new or a shared instance depends on how the
   * presenter is bound.
   */
  private final Provider<ChangePassPresenter> presenterProvider;

  public SettingsChangePasswordFragment_MembersInjector(
      Provider<ChangePassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsChangePasswordFragment> create(
      Provider<ChangePassPresenter> presenterProvider) {
    return new SettingsChangePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsChangePasswordFragment instance) {
    // Calls get once per injection, so each fragment injected gets its value at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires the fragment's field to be visible inside this
   * package rather than private.
   */
  public static void injectPresenter(
      SettingsChangePasswordFragment instance, ChangePassPresenter presenter) {
    instance.presenter = presenter;
  }
}
