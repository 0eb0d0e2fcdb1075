/*
 * Turns a PaymentProviderPresenterImpl into the PaymentProviderPresenter binding by routing it
 * through MCashProductsModule.providePaymentPresenter. The two stored references are set once in
 * the constructor and never change, and the Provider is asked only inside get().
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenter;
import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MCashProductsModule_ProvidePaymentPresenterFactory implements Factory<PaymentProviderPresenter> {
  private final MCashProductsModule module;

  private final Provider<PaymentProviderPresenterImpl> presenterProvider;

  public MCashProductsModule_ProvidePaymentPresenterFactory(
      MCashProductsModule module, Provider<PaymentProviderPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentProviderPresenter get() {
    // Each call asks the Provider anew and runs the module method; a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.providePaymentPresenter(presenterProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point with the same effect as calling the constructor.
   */
  public static MCashProductsModule_ProvidePaymentPresenterFactory create(
      MCashProductsModule module, Provider<PaymentProviderPresenterImpl> presenterProvider) {
    return new MCashProductsModule_ProvidePaymentPresenterFactory(module, presenterProvider);
  }

  /** This method simply delegates the call to
    MCashProductsModule#providePaymentPresenter(PaymentProviderPresenterImpl). */
  public static PaymentProviderPresenter proxyProvidePaymentPresenter(
      MCashProductsModule instance, PaymentProviderPresenterImpl presenter) {
    // Skips the Provider and uses the given presenter, but keeps the same null check as get().
    return Preconditions.checkNotNull(
        instance.providePaymentPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
