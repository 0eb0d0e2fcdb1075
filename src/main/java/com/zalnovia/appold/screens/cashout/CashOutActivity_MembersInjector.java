/*
 * Fills CashOutActivity's navigatorHolder field from a provider. injectMembers asks the provider
 * for a value on each call and passes it to the static injectNavigatorHolder, which writes the
 * field directly, so that field must stay non-private.
 */
package com.zalnovia.appold.screens.cashout;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class CashOutActivity_MembersInjector implements MembersInjector<CashOutActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public CashOutActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<CashOutActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new CashOutActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(CashOutActivity instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * This can be called on its own to set the field without going through a provider.
   */
  public static void injectNavigatorHolder(CashOutActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
