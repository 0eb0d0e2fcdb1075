/*
 * Supplies RegistrationPresenterImpl instances through Dagger's Factory interface. It holds four
 * providers and reads them only when get() is called, then builds a new presenter in the
 * constructor's order: user interactor, router, schedulers, resources. The static create method
 * wraps the public constructor and passes the same providers in the same order.
 */
package com.zalnovia.app.presentation.presenter.login;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenterImpl_Factory implements Factory<RegistrationPresenterImpl> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CRouter> routerProvider;

  private final Provider<IRxSchedulers> schedulersProvider;

  private final Provider<ResourceInteractor> resourcesProvider;

  public RegistrationPresenterImpl_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<CRouter> routerProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<ResourceInteractor> resourcesProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RegistrationPresenterImpl get() {
    // Each call makes a separate presenter with its own view field. That field starts as the stub,
    // so every new presenter needs onAttach before its view calls reach a real screen.
    return new RegistrationPresenterImpl(
        userInteractorProvider.get(),
        routerProvider.get(),
        schedulersProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Stores the given providers without calling them; nothing is resolved until get().
   */
  public static RegistrationPresenterImpl_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<CRouter> routerProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<ResourceInteractor> resourcesProvider) {
    return new RegistrationPresenterImpl_Factory(
        userInteractorProvider, routerProvider, schedulersProvider, resourcesProvider);
  }
}
