/*
 * Fills AuthActivity's router and navigatorHolder from two Dagger Providers. create builds the
 * injector from the providers. injectMembers asks each provider once per call, router first and
 * then navigatorHolder, and writes the values through the static inject methods. Those methods
 * assign the package-private fields directly, so they can also be called alone with ready
 * instances.
 */
package com.zalnovia.app.presentation.view.login;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<CRouter> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public AuthActivity_MembersInjector(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    return new AuthActivity_MembersInjector(routerProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectRouter(AuthActivity instance, CRouter router) {
    instance.router = router;
  }

  public static void injectNavigatorHolder(
      AuthActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
