/*
 * Builds the PaymentPhonePresenter binding: get() takes a PaymentPhonePresenterImpl from the
 * Provider and lets MCashProductsModule.providePaymentPhonePresenter return it as the interface
 * type. Nothing is cached here, so each call reaches the Provider again.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenter;
import com.zalnovia.app.presentation.presenter.providers.PaymentPhonePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MCashProductsModule_ProvidePaymentPhonePresenterFactory implements Factory<PaymentPhonePresenter> {
  private final MCashProductsModule module;

  /**
   * Only source of the concrete presenter; it is read on each get(), never at construction.
   */
  private final Provider<PaymentPhonePresenterImpl> presenterProvider;

  public MCashProductsModule_ProvidePaymentPhonePresenterFactory(
      MCashProductsModule module, Provider<PaymentPhonePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentPhonePresenter get() {
    // A null from the module method fails fast with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
    module.providePaymentPhonePresenter(presenterProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it only stores the two references and calls neither of them.
   */
  public static MCashProductsModule_ProvidePaymentPhonePresenterFactory create(
      MCashProductsModule module, Provider<PaymentPhonePresenterImpl> presenterProvider) {
    return new MCashProductsModule_ProvidePaymentPhonePresenterFactory(module, presenterProvider);
  }

  /** This method simply delegates the call to
    MCashProductsModule#providePaymentPhonePresenter(PaymentPhonePresenterImpl). */
  public static PaymentPhonePresenter proxyProvidePaymentPhonePresenter(
      MCashProductsModule instance, PaymentPhonePresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePaymentPhonePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
