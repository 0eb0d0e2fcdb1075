/*
 * Dagger injector that sets the router field of an AbstractPaymentFragment, taking a fresh value
 * from the provider on each injectMembers call.
 */
package com.zalnovia.appold.screens.payment;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractPaymentFragment_MembersInjector implements MembersInjector<AbstractPaymentFragment> {
  private final Provider<CRouter> routerProvider;

  public AbstractPaymentFragment_MembersInjector(Provider<CRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AbstractPaymentFragment> create(Provider<CRouter> routerProvider) {
    return new AbstractPaymentFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(AbstractPaymentFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static so that injectors of subclasses can set the inherited field, as the Grab fragment's
   * injector does.
   */
  public static void injectRouter(AbstractPaymentFragment instance, CRouter router) {
    instance.router = router;
  }
}
