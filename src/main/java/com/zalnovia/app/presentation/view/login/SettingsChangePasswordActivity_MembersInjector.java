/*
 * Dagger members injector that sets the activity's package-visible NavigatorHolder field.
 * injectMembers pulls a holder from the provider on every call, and the static
 * injectNavigatorHolder assigns one directly.
 */
package com.zalnovia.app.presentation.view.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SettingsChangePasswordActivity_MembersInjector implements MembersInjector<SettingsChangePasswordActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public SettingsChangePasswordActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<SettingsChangePasswordActivity> create(Provider<NavigatorHolder> navigatorHolderProvider) {
    return new SettingsChangePasswordActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(SettingsChangePasswordActivity instance) {
    // The activity calls AndroidInjection.inject before super.onCreate, so the holder is set
    // before onResumeFragments uses it.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(SettingsChangePasswordActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
