/*
 * Sets the presenter field of a SettingsFragment from a Provider. injectMembers takes one instance
 * from the provider per call. The static injectPresenter lets a caller assign an instance
 * directly.
 */
package com.zalnovia.app.presentation.view.settings;

import com.zalnovia.app.presentation.presenter.settings.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector
    implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SettingsFragment instance, SettingsPresenter presenter) {
    // This works only because the field is package-private and the class shares the fragment's
    // package.
    instance.presenter = presenter;
  }
}
