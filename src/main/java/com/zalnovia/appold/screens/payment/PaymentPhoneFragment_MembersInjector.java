/*
 * Dagger members injector for PaymentPhoneFragment. It holds a router provider and a presenter
 * provider. On each injectMembers call it fetches one of each, hands the router to the base
 * fragment's injector, and sets the presenter field directly.
 */
package com.zalnovia.appold.screens.payment;

import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenter;
import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPhoneFragment_MembersInjector implements MembersInjector<PaymentPhoneFragment> {
  private final Provider<CRouter> routerProvider;

  private final Provider<PaymentPhonePresenter> presenterProvider;

  public PaymentPhoneFragment_MembersInjector(
      Provider<CRouter> routerProvider, Provider<PaymentPhonePresenter> presenterProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentPhoneFragment> create(
      Provider<CRouter> routerProvider, Provider<PaymentPhonePresenter> presenterProvider) {
    return new PaymentPhoneFragment_MembersInjector(routerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentPhoneFragment instance) {
    AbstractPaymentFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    // The presenter is set after the router. Both must be in place before onViewCreated calls
    // presenter.onInit and onAttach.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(PaymentPhoneFragment instance, PaymentPhonePresenter presenter) {
    // Direct field write, which works because the presenter field is package-private in the same
    // package.
    instance.presenter = presenter;
  }
}
