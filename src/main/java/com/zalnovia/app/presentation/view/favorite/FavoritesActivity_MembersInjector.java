package com.zalnovia.app.presentation.view.favorite;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Fills FavoritesActivity's two injected fields. injectMembers takes one navigator holder and one
 * router from the providers and passes them to static setters that assign the package-visible
 * fields directly. create is equivalent to the constructor. The providers are held and asked again
 * on every injectMembers call, so instance sharing between activities follows each provider's
 * scope.
 */
public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<CRouter> routerProvider;

  public FavoritesActivity_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<CRouter> routerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FavoritesActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<CRouter> routerProvider) {
    return new FavoritesActivity_MembersInjector(navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    // Both providers are queried per injection rather than once at construction.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectNavigatorHolder(
      FavoritesActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(FavoritesActivity instance, CRouter router) {
    instance.router = router;
  }
}
