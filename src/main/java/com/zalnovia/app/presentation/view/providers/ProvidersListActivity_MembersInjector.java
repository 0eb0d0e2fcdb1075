/*
 * Sets the NavigatorHolder field of ProvidersListActivity from the provider given at construction.
 * Each injectMembers call gets one holder and assigns it directly, which works because the field
 * is package-private in the same package.
 */
package com.zalnovia.app.presentation.view.providers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class ProvidersListActivity_MembersInjector implements MembersInjector<ProvidersListActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public ProvidersListActivity_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<ProvidersListActivity> create(Provider<NavigatorHolder> navigatorHolderProvider) {
      return new ProvidersListActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(ProvidersListActivity instance) {
    // Calls get once per injection; whether instances are shared depends on how the provider is
    // scoped.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(ProvidersListActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
