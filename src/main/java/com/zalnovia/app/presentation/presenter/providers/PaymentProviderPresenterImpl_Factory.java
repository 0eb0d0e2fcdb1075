/*
 * Builds PaymentProviderPresenterImpl instances for Dagger from three held providers. The
 * interactor, schedulers and router providers are stored at construction. They are resolved on
 * every get, so each call returns a new presenter.
 */
package com.zalnovia.app.presentation.presenter.providers;

import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProviderPresenterImpl_Factory implements Factory<PaymentProviderPresenterImpl> {
  private final Provider<ProvidersInteractor> providersInteractorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<CRouter> routerProvider;

  public PaymentProviderPresenterImpl_Factory(
      Provider<ProvidersInteractor> providersInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<CRouter> routerProvider) {
    this.providersInteractorProvider = providersInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PaymentProviderPresenterImpl get() {
    // Argument order must match the presenter constructor: interactor, schedulers, router.
    return new PaymentProviderPresenterImpl(
        providersInteractorProvider.get(),
        rxSchedulersProvider.get(),
        routerProvider.get());
  }

  /**
   * Same as the constructor; it wraps the given providers without resolving any of them.
   */
  public static PaymentProviderPresenterImpl_Factory create(
      Provider<ProvidersInteractor> providersInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<CRouter> routerProvider) {
    return new PaymentProviderPresenterImpl_Factory(providersInteractorProvider, rxSchedulersProvider, routerProvider);
  }
}
