/*
 * Dagger factory for VoucherFieldsPresenterImpl. It keeps providers for the voucher interactor and
 * the scheduler set, and each get call takes one of each and builds a presenter through the
 * injected constructor. create is the static entry that wraps the two providers in a factory.
 */
package com.zalnovia.appold.screens.voucher;

import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherFieldsPresenterImpl_Factory implements Factory<VoucherFieldsPresenterImpl> {
  private final Provider<VoucherInteractor> voucherInteractorProvider;
  private final Provider<IRxSchedulers> schedulersProvider;

  public VoucherFieldsPresenterImpl_Factory(Provider<VoucherInteractor> voucherInteractorProvider, Provider<IRxSchedulers> schedulersProvider) {
    this.voucherInteractorProvider = voucherInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public VoucherFieldsPresenterImpl get() {
    // Nothing is cached here, so every get builds a new presenter.
    return new VoucherFieldsPresenterImpl(voucherInteractorProvider.get(), schedulersProvider.get());
  }

  public static VoucherFieldsPresenterImpl_Factory create(Provider<VoucherInteractor> voucherInteractorProvider, Provider<IRxSchedulers> schedulersProvider) {
    return new VoucherFieldsPresenterImpl_Factory(voucherInteractorProvider, schedulersProvider);
  }
}
