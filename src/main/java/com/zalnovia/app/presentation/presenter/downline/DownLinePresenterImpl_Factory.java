/*
 * Dagger Factory that builds a DownLinePresenterImpl from five providers, one per constructor
 * argument. Each get call asks every provider for a value and passes the values in the
 * constructor's parameter order. The static create method is a shorthand for the constructor.
 */
package com.zalnovia.app.presentation.presenter.downline;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownLinePresenterImpl_Factory implements Factory<DownLinePresenterImpl> {
  private final Provider<DownloadFieldsValidator> fieldsValidatorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CRouter> routerProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceInteractor> resourcesProvider;

  public DownLinePresenterImpl_Factory(
      Provider<DownloadFieldsValidator> fieldsValidatorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<CRouter> routerProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourcesProvider) {
    this.fieldsValidatorProvider = fieldsValidatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DownLinePresenterImpl get() {
    // A new presenter is constructed on every call. Whether its dependencies are shared between
    // presenters depends on how each Provider was bound.
    return new DownLinePresenterImpl(fieldsValidatorProvider.get(), userInteractorProvider.get(), routerProvider.get(), rxSchedulersProvider.get(), resourcesProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static DownLinePresenterImpl_Factory create(
      Provider<DownloadFieldsValidator> fieldsValidatorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<CRouter> routerProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourcesProvider) {
    return new DownLinePresenterImpl_Factory(fieldsValidatorProvider, userInteractorProvider, routerProvider, rxSchedulersProvider, resourcesProvider);
  }
}
