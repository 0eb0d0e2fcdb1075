/*
 * Builds VoucherGroupsPresenterImpl instances for the Dagger graph, taking each dependency from
 * its Provider. create only stores the three providers. get resolves them and calls the
 * presenter's injected constructor.
 */
package com.zalnovia.app.presentation.presenter.voucher;

import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherGroupsPresenterImpl_Factory implements Factory<VoucherGroupsPresenterImpl> {
  private final Provider<VoucherInteractor> voucherInteractorProvider;
  private final Provider<IRxSchedulers> schedulersProvider;
  private final Provider<CRouter> routerProvider;

  public VoucherGroupsPresenterImpl_Factory(
      Provider<VoucherInteractor> voucherInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<CRouter> routerProvider) {
    this.voucherInteractorProvider = voucherInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public VoucherGroupsPresenterImpl get() {
    // Each call constructs a new presenter. The arguments must follow the constructor's order:
    // interactor, schedulers, router.
    return new VoucherGroupsPresenterImpl(
        voucherInteractorProvider.get(), schedulersProvider.get(), routerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps the providers without calling them, so nothing
   * is resolved until get.
   */
  public static VoucherGroupsPresenterImpl_Factory create(
      Provider<VoucherInteractor> voucherInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<CRouter> routerProvider) {
    return new VoucherGroupsPresenterImpl_Factory(
        voucherInteractorProvider, schedulersProvider, routerProvider);
  }
}
