/*
 * Dagger injector for PaymentGrabFragment that sets only the inherited router field, by delegating
 * to AbstractPaymentFragment's static injectRouter.
 */
package com.zalnovia.appold.screens.payment;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentGrabFragment_MembersInjector implements MembersInjector<PaymentGrabFragment> {
  private final Provider<CRouter> routerProvider;

  public PaymentGrabFragment_MembersInjector(Provider<CRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentGrabFragment> create(Provider<CRouter> routerProvider) {
    return new PaymentGrabFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PaymentGrabFragment instance) {
    // Takes a new value from the provider on every injection.
    AbstractPaymentFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
