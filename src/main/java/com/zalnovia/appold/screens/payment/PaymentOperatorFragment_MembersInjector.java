/*
 * Dagger members injector for PaymentOperatorFragment. It holds a router provider, and each
 * injectMembers call takes one router from it and passes it to the base fragment's injector.
 */
package com.zalnovia.appold.screens.payment;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentOperatorFragment_MembersInjector implements MembersInjector<PaymentOperatorFragment> {
  private final Provider<CRouter> routerProvider;

  public PaymentOperatorFragment_MembersInjector(Provider<CRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentOperatorFragment> create(Provider<CRouter> routerProvider) {
    return new PaymentOperatorFragment_MembersInjector(routerProvider);
  }


  @Override
  public void injectMembers(PaymentOperatorFragment instance) {
    // The router is fetched from the provider on every injection rather than once in the
    // constructor.
    AbstractPaymentFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }

}
