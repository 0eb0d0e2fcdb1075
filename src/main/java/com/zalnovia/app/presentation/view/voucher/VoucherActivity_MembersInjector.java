/*
 * Fills the router and navigator-holder fields of a VoucherActivity from two Providers.
 * injectMembers sets the router first and then the navigator holder, taking one instance from each
 * provider per call.
 */
package com.zalnovia.app.presentation.view.voucher;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class VoucherActivity_MembersInjector
    implements MembersInjector<VoucherActivity> {
  private final Provider<CRouter> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public VoucherActivity_MembersInjector(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<VoucherActivity> create(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    return new VoucherActivity_MembersInjector(routerProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(VoucherActivity instance) {
    // Both fields must be set before onCreate routes the first screen and onResumeFragments binds
    // the navigator.
    injectRouter(instance, routerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectRouter(
      VoucherActivity instance, CRouter router) {
    // Direct assignment needs the activity's fields to stay package-private in this package.
    instance.router = router;
  }

  public static void injectNavigatorHolder(
      VoucherActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
