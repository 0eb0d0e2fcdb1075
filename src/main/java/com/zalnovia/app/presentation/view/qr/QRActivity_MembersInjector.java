/*
 * Dagger members injector for QRActivity. It keeps one provider per injected field, and on each
 * injectMembers call it takes a value from each provider and writes it into the activity's
 * package-visible fields.
 */
package com.zalnovia.app.presentation.view.qr;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class QRActivity_MembersInjector implements MembersInjector<QRActivity> {
  private final Provider<CRouter> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public QRActivity_MembersInjector(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<QRActivity> create(
      Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    return new QRActivity_MembersInjector(routerProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(QRActivity instance) {
    // Values are taken from the providers at call time, and the router is set before the navigator
    // holder.
    injectRouter(instance, routerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * These static setters assign one field without a full injector, which works only while the
   * fields stay non-private and in this package.
   */
  public static void injectRouter(QRActivity instance, CRouter router) {
    instance.router = router;
  }

  public static void injectNavigatorHolder(
      QRActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
