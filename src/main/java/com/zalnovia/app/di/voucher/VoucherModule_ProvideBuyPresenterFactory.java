/*
 * Adapts VoucherModule.provideBuyPresenter to Dagger's Factory interface: get() takes a
 * BuyVoucherPresenterImpl from the injected provider, runs it through the module method and
 * returns it typed as the interface. create builds the factory from a module and a provider, and
 * the static proxy method makes the same call for a caller that already holds an instance.
 */
package com.zalnovia.app.di.voucher;

import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenter;
import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherModule_ProvideBuyPresenterFactory implements Factory<BuyVoucherPresenter> {
  private final VoucherModule module;

  private final Provider<BuyVoucherPresenterImpl> presenterProvider;

  public VoucherModule_ProvideBuyPresenterFactory(
      VoucherModule module, Provider<BuyVoucherPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BuyVoucherPresenter get() {
    // Nothing is cached here: the provider is asked again on each call, and a null from the module
    // method raises NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideBuyPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VoucherModule_ProvideBuyPresenterFactory create(
      VoucherModule module, Provider<BuyVoucherPresenterImpl> presenterProvider) {
    return new VoucherModule_ProvideBuyPresenterFactory(module, presenterProvider);
  }

  public static BuyVoucherPresenter proxyProvideBuyPresenter(
      VoucherModule instance, BuyVoucherPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.provideBuyPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
