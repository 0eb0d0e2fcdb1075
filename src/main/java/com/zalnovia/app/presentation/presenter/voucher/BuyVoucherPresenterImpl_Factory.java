/*
 * Builds BuyVoucherPresenterImpl for Dagger injection. The factory holds one Provider for each
 * constructor argument. Every call to get() asks each provider for a value and passes them to the
 * constructor, so each call returns a new presenter instance.
 */
package com.zalnovia.app.presentation.presenter.voucher;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyVoucherPresenterImpl_Factory implements Factory<BuyVoucherPresenterImpl> {
  private final Provider<VoucherInteractor> voucherInteractorProvider;

  private final Provider<IRxSchedulers> schedulersProvider;

  private final Provider<CRouter> routerProvider;

  private final Provider<ResourceInteractor> resourcesProvider;

  public BuyVoucherPresenterImpl_Factory(
      Provider<VoucherInteractor> voucherInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<CRouter> routerProvider,
      Provider<ResourceInteractor> resourcesProvider) {
    this.voucherInteractorProvider = voucherInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BuyVoucherPresenterImpl get() {
    // The arguments must stay in constructor order: interactor, schedulers, router, resources.
    // Whether the dependencies are shared between presenters depends on what each provider
    // returns.
    return new BuyVoucherPresenterImpl(
        voucherInteractorProvider.get(),
        schedulersProvider.get(),
        routerProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor with the same four providers.
   */
  public static BuyVoucherPresenterImpl_Factory create(
      Provider<VoucherInteractor> voucherInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<CRouter> routerProvider,
      Provider<ResourceInteractor> resourcesProvider) {
    return new BuyVoucherPresenterImpl_Factory(
        voucherInteractorProvider, schedulersProvider, routerProvider, resourcesProvider);
  }
}
