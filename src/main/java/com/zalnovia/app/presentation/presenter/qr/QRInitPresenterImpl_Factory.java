/*
 * Supplies QRInitPresenterImpl to Dagger. The constructor stores providers for the QR interactor,
 * Rx schedulers and router, and each get() reads all three and builds a new presenter; create()
 * wraps the constructor.
 */
package com.zalnovia.app.presentation.presenter.qr;

import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.business.qr.IQRInteractor;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRInitPresenterImpl_Factory implements Factory<QRInitPresenterImpl> {
  private final Provider<IQRInteractor> qrInteractorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<CRouter> routerProvider;

  public QRInitPresenterImpl_Factory(Provider<IQRInteractor> qrInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider, Provider<CRouter> routerProvider) {
    this.qrInteractorProvider = qrInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public QRInitPresenterImpl get() {
    // Arguments follow the presenter constructor's order, and the providers are read again on
    // every call.
    return new QRInitPresenterImpl(qrInteractorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  public static QRInitPresenterImpl_Factory create(
      Provider<IQRInteractor> qrInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider, Provider<CRouter> routerProvider) {
    return new QRInitPresenterImpl_Factory(qrInteractorProvider, rxSchedulersProvider, routerProvider);
  }
}
