/*
 * Supplies ChangePassPresenterImpl instances to Dagger. Each get() asks the four held providers
 * (user, resources, Rx schedulers, router) for values and passes them to the presenter's
 * constructor. Scoping is left to those providers, and the static create() simply wraps the
 * constructor.
 */
package com.zalnovia.app.presentation.presenter.login;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePassPresenterImpl_Factory implements Factory<ChangePassPresenterImpl> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceInteractor> resourcesProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<CRouter> routerProvider;

  public ChangePassPresenterImpl_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceInteractor> resourcesProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<CRouter> routerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChangePassPresenterImpl get() {
    // Order must match the constructor: user interactor, resources, schedulers, router. Swapping
    // two entries would fail to compile here only because the four types differ.
    return new ChangePassPresenterImpl(
        userInteractorProvider.get(),
        resourcesProvider.get(),
        rxSchedulersProvider.get(),
        routerProvider.get());
  }

  public static ChangePassPresenterImpl_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceInteractor> resourcesProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<CRouter> routerProvider) {
    return new ChangePassPresenterImpl_Factory(
        userInteractorProvider,
        resourcesProvider,
        rxSchedulersProvider,
        routerProvider);
  }
}
