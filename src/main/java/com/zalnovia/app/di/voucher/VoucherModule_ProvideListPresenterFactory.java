/*
 * Turns VoucherModule.provideListPresenter into a Dagger Factory for VoucherListPresenter: get()
 * draws a VoucherListPresenterImpl from presenterProvider and returns what the module method gives
 * back. create wires the module and provider together. proxyProvideListPresenter performs the
 * module call on an instance supplied by the caller, with the same null check.
 */
package com.zalnovia.app.di.voucher;

import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenter;
import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherModule_ProvideListPresenterFactory
    implements Factory<VoucherListPresenter> {
  private final VoucherModule module;

  private final Provider<VoucherListPresenterImpl> presenterProvider;

  public VoucherModule_ProvideListPresenterFactory(
      VoucherModule module, Provider<VoucherListPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VoucherListPresenter get() {
    // No instance is held between calls; each get() asks the provider anew, and a null coming back
    // from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VoucherModule_ProvideListPresenterFactory create(
      VoucherModule module, Provider<VoucherListPresenterImpl> presenterProvider) {
    return new VoucherModule_ProvideListPresenterFactory(module, presenterProvider);
  }

  public static VoucherListPresenter proxyProvideListPresenter(
      VoucherModule instance, VoucherListPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.provideListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
