/*
 * Exposes VoucherModule.provideVoucherFieldsPresenter as a Dagger Factory. get() obtains a
 * VoucherFieldsPresenterImpl from the stored provider and returns the module's result typed as
 * VoucherFieldsPresenter. The static create method builds the factory, and
 * proxyProvideVoucherFieldsPresenter applies the module method to an implementation the caller
 * passes in directly.
 */
package com.zalnovia.app.di.voucher;

import com.zalnovia.appold.screens.voucher.VoucherFieldsPresenter;
import com.zalnovia.appold.screens.voucher.VoucherFieldsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherModule_ProvideVoucherFieldsPresenterFactory
    implements Factory<VoucherFieldsPresenter> {
  private final VoucherModule module;

  private final Provider<VoucherFieldsPresenterImpl> presenterProvider;

  public VoucherModule_ProvideVoucherFieldsPresenterFactory(
      VoucherModule module, Provider<VoucherFieldsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VoucherFieldsPresenter get() {
    // Because no result is stored, repeated get() calls return whatever the provider yields each
    // time; a null module result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVoucherFieldsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VoucherModule_ProvideVoucherFieldsPresenterFactory create(
      VoucherModule module, Provider<VoucherFieldsPresenterImpl> presenterProvider) {
    return new VoucherModule_ProvideVoucherFieldsPresenterFactory(module, presenterProvider);
  }

  public static VoucherFieldsPresenter proxyProvideVoucherFieldsPresenter(
      VoucherModule instance, VoucherFieldsPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.provideVoucherFieldsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
