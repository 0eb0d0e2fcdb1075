/*
 * Fills DownLineActivity's two injected fields. injectMembers takes one router and one navigator
 * holder from the providers and passes them to the static setters, which assign the
 * package-visible fields directly. create is a factory equivalent to the constructor. The
 * providers are kept and asked again on every injectMembers call, so whether activities share
 * instances depends on each provider's scope.
 */
package com.zalnovia.app.presentation.view.downline;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class DownLineActivity_MembersInjector implements MembersInjector<DownLineActivity> {
  private final Provider<CRouter> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public DownLineActivity_MembersInjector(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<DownLineActivity> create(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    return new DownLineActivity_MembersInjector(routerProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(DownLineActivity instance) {
    // A fresh get on each call means recreated activities are injected independently of earlier
    // ones.
    injectRouter(instance, routerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectRouter(DownLineActivity instance, CRouter router) {
    instance.router = router;
  }

  public static void injectNavigatorHolder(
      DownLineActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
