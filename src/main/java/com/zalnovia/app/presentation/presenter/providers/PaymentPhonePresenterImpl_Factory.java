/*
 * Builds PaymentPhonePresenterImpl instances for Dagger from four held providers, one for each
 * constructor argument. Construction and the static create method only store the providers. All
 * four are resolved only when get runs, each time it runs.
 */
package com.zalnovia.app.presentation.presenter.providers;

import com.zalnovia.app.domain.providers.OperatorInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPhonePresenterImpl_Factory implements Factory<PaymentPhonePresenterImpl> {
  private final Provider<ProvidersInteractor> providersInteractorProvider;

  private final Provider<OperatorInteractor> operatorInteractorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<CRouter> routerProvider;

  public PaymentPhonePresenterImpl_Factory(
      Provider<ProvidersInteractor> providersInteractorProvider,
      Provider<OperatorInteractor> operatorInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<CRouter> routerProvider) {
    this.providersInteractorProvider = providersInteractorProvider;
    this.operatorInteractorProvider = operatorInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PaymentPhonePresenterImpl get() {
    // Each call asks every provider again and builds a new presenter. The argument order must
    // match the presenter constructor: providers interactor, operator interactor, schedulers,
    // router.
    return new PaymentPhonePresenterImpl(
        providersInteractorProvider.get(),
        operatorInteractorProvider.get(),
        rxSchedulersProvider.get(),
        routerProvider.get());
  }

  /**
   * Equivalent to the constructor, with the providers passed through in the same order.
   */
  public static PaymentPhonePresenterImpl_Factory create(
      Provider<ProvidersInteractor> providersInteractorProvider,
      Provider<OperatorInteractor> operatorInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<CRouter> routerProvider) {
    return new PaymentPhonePresenterImpl_Factory(providersInteractorProvider, operatorInteractorProvider, rxSchedulersProvider, routerProvider);
  }
}
