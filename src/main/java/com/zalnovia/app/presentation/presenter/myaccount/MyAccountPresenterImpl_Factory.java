/*
 * Builds MyAccountPresenterImpl by pulling its four constructor dependencies from injected
 * Providers. It implements the injection framework's Factory contract, and create is the static
 * entry point that wraps the Providers.
 */
package com.zalnovia.app.presentation.presenter.myaccount;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountPresenterImpl_Factory implements Factory<MyAccountPresenterImpl> {
  /**
   * Each Provider is held rather than resolved here, so the dependency is looked up only when
   * get() runs.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceInteractor> resourcesProvider;

  private final Provider<CRouter> routerProvider;

  public MyAccountPresenterImpl_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourcesProvider,
      Provider<CRouter> routerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Calls every Provider's get() in constructor order and returns a presenter built from the
   * results. A fresh instance comes back on each call, since nothing is cached here.
   */
  @Override
  public MyAccountPresenterImpl get() {
    return new MyAccountPresenterImpl(
        userInteractorProvider.get(), rxSchedulersProvider.get(), resourcesProvider.get(), routerProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method for callers that build the graph.
   */
  public static MyAccountPresenterImpl_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourcesProvider,
      Provider<CRouter> routerProvider) {
    return new MyAccountPresenterImpl_Factory(userInteractorProvider, rxSchedulersProvider, resourcesProvider, routerProvider);
  }
}
