/*
 * Implements Dagger's Factory for ForgetPassPresenterImpl, holding one Provider per constructor
 * argument. Each get() asks every provider for a value and builds a new presenter from them,
 * passed in the constructor's parameter order. Whether those values are shared between presenters
 * depends only on what each provider returns.
 */
package com.zalnovia.app.presentation.presenter.login;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPassPresenterImpl_Factory implements Factory<ForgetPassPresenterImpl> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceInteractor> resourceInteractorProvider;

  private final Provider<CRouter> routerProvider;

  public ForgetPassPresenterImpl_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourceInteractorProvider,
      Provider<CRouter> routerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourceInteractorProvider = resourceInteractorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Builds a fresh presenter on every call; the providers are read at call time, not when the
   * factory is created.
   */
  @Override
  public ForgetPassPresenterImpl get() {
    return new ForgetPassPresenterImpl(
        userInteractorProvider.get(),
        rxSchedulersProvider.get(),
        resourceInteractorProvider.get(),
        routerProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers in a new factory without calling any of
   * them.
   */
  public static ForgetPassPresenterImpl_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourceInteractorProvider,
      Provider<CRouter> routerProvider) {
    return new ForgetPassPresenterImpl_Factory(
        userInteractorProvider, rxSchedulersProvider, resourceInteractorProvider, routerProvider);
  }
}
