/*
 * Supplies QRPresenterImpl to Dagger with the same three dependencies as the scan start factory.
 * The providers are stored at construction and read on each get() to build a new presenter;
 * create() is the static entry point.
 */
package com.zalnovia.app.presentation.presenter.qr;

import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.business.qr.IQRInteractor;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRPresenterImpl_Factory implements Factory<QRPresenterImpl> {
  private final Provider<IQRInteractor> qrInteractorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<CRouter> routerProvider;

  public QRPresenterImpl_Factory(Provider<IQRInteractor> qrInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider, Provider<CRouter> routerProvider) {
    this.qrInteractorProvider = qrInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public QRPresenterImpl get() {
    // Each presenter is new, so its purchase info comes only from its own onInit call.
    return new QRPresenterImpl(qrInteractorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  public static QRPresenterImpl_Factory create(Provider<IQRInteractor> qrInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider, Provider<CRouter> routerProvider) {
    return new QRPresenterImpl_Factory(qrInteractorProvider, rxSchedulersProvider, routerProvider);
  }
}
