/*
 * Supplies VoucherGroupsPresenter through Dagger's Factory contract by asking presenterProvider
 * for a VoucherGroupsPresenterImpl and passing it through VoucherModule.provideGroupsPresenter.
 * The static create method wires a module and provider into a new factory.
 * proxyProvideGroupsPresenter repeats the module call and null check for an implementation
 * instance the caller already has.
 */
package com.zalnovia.app.di.voucher;

import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenter;
import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherModule_ProvideGroupsPresenterFactory
    implements Factory<VoucherGroupsPresenter> {
  private final VoucherModule module;

  private final Provider<VoucherGroupsPresenterImpl> presenterProvider;

  public VoucherModule_ProvideGroupsPresenterFactory(
      VoucherModule module, Provider<VoucherGroupsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VoucherGroupsPresenter get() {
    // Each get() pulls from the provider again, so whether two calls return one object depends on
    // that provider, not on this class, which keeps no instance; a null result ends in
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGroupsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VoucherModule_ProvideGroupsPresenterFactory create(
      VoucherModule module, Provider<VoucherGroupsPresenterImpl> presenterProvider) {
    return new VoucherModule_ProvideGroupsPresenterFactory(module, presenterProvider);
  }

  public static VoucherGroupsPresenter proxyProvideGroupsPresenter(
      VoucherModule instance, VoucherGroupsPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.provideGroupsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
