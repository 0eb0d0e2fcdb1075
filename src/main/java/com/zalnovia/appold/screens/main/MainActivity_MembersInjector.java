/*
 * Sets MainActivity's router and navigatorHolder fields from two providers. injectMembers takes
 * one value from each provider on every call and assigns it through the static inject methods,
 * which write the package-visible fields directly. create is a factory that does the same as the
 * constructor.
 */
package com.zalnovia.appold.screens.main;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CRouter> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public MainActivity_MembersInjector(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    return new MainActivity_MembersInjector(routerProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The router is assigned before the navigator holder, and each call asks both providers again.
    injectRouter(instance, routerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectRouter(MainActivity instance, CRouter router) {
    instance.router = router;
  }

  public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
