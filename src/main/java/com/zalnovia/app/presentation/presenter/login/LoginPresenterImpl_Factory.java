/*
 * Supplies LoginPresenterImpl instances through Dagger's Factory interface. It stores five
 * providers, for the user, analytics, schedulers, resources and router dependencies. On every
 * get() it asks each provider for a value and builds a new presenter from them. The providers are
 * only read inside get(), so dependencies are resolved each time a presenter is requested, not
 * when the factory is created. The static create method and the public constructor build the same
 * factory, and neither one does anything beyond storing the providers.
 */
package com.zalnovia.app.presentation.presenter.login;

import com.zalnovia.app.domain.common.AnalyticInteractor;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AnalyticInteractor> analyticInteractorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceInteractor> resourcesProvider;

  private final Provider<CRouter> routerProvider;

  public LoginPresenterImpl_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<AnalyticInteractor> analyticInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourcesProvider,
      Provider<CRouter> routerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.analyticInteractorProvider = analyticInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Returns a new presenter on each call; whether the dependencies are shared between presenters
    // depends on what each provider returns. The argument order follows the constructor: user,
    // analytics, schedulers, resources, router.
    return new LoginPresenterImpl(
        userInteractorProvider.get(),
        analyticInteractorProvider.get(),
        rxSchedulersProvider.get(),
        resourcesProvider.get(),
        routerProvider.get());
  }

  /**
   * Forwards the five providers to the constructor unchanged and in the same order.
   */
  public static LoginPresenterImpl_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<AnalyticInteractor> analyticInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourcesProvider,
      Provider<CRouter> routerProvider) {
    return new LoginPresenterImpl_Factory(
        userInteractorProvider,
        analyticInteractorProvider,
        rxSchedulersProvider,
        resourcesProvider,
        routerProvider);
  }
}
