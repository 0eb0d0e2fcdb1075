/*
 * Dagger factory that builds a VoucherListPresenterImpl. It holds one provider for each
 * constructor argument and asks each provider for a value only when get() is called. It does not
 * cache the presenter, so each get() returns a new instance.
 */
package com.zalnovia.app.presentation.presenter.voucher;

import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherListPresenterImpl_Factory implements Factory<VoucherListPresenterImpl> {
  private final Provider<VoucherInteractor> voucherInteractorProvider;

  private final Provider<IRxSchedulers> schedulersProvider;

  private final Provider<CRouter> routerProvider;

  public VoucherListPresenterImpl_Factory(
      Provider<VoucherInteractor> voucherInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<CRouter> routerProvider) {
    this.voucherInteractorProvider = voucherInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Calls the three providers in constructor order, interactor, schedulers and router. Any scoping
   * of those values comes from the providers themselves.
   */
  @Override
  public VoucherListPresenterImpl get() {
    return new VoucherListPresenterImpl(
        voucherInteractorProvider.get(), schedulersProvider.get(), routerProvider.get());
  }

  /**
   * Only wraps the given providers and does not call them, so nothing is resolved until get() is
   * called.
   */
  public static VoucherListPresenterImpl_Factory create(
      Provider<VoucherInteractor> voucherInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<CRouter> routerProvider) {
    return new VoucherListPresenterImpl_Factory(
        voucherInteractorProvider, schedulersProvider, routerProvider);
  }
}
