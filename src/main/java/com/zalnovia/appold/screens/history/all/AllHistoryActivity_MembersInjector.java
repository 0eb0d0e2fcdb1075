/*
 * Dagger members injector that fills AllHistoryActivity's navigatorHolder field. injectMembers
 * takes a NavigatorHolder from the provider and passes it to the static setter, which writes the
 * package-visible field directly.
 */
package com.zalnovia.appold.screens.history.all;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class AllHistoryActivity_MembersInjector implements MembersInjector<AllHistoryActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public AllHistoryActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<AllHistoryActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new AllHistoryActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(AllHistoryActivity instance) {
    // get() is called on every injection, so whether activities share one holder depends on the
    // provider's scope.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(
      AllHistoryActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
