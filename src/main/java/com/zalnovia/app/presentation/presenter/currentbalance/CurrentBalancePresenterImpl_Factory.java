/*
 * Builds CurrentBalancePresenterImpl instances for Dagger. It holds one provider per constructor
 * dependency, and each get asks every provider for a value and passes the values to the
 * constructor in its declared order.
 */
package com.zalnovia.app.presentation.presenter.currentbalance;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CurrentBalancePresenterImpl_Factory implements Factory<CurrentBalancePresenterImpl> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<IRxSchedulers> schedulersProvider;

  private final Provider<ResourceInteractor> resourcesProvider;

  private final Provider<CRouter> routerProvider;

  public CurrentBalancePresenterImpl_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider, Provider<ResourceInteractor> resourcesProvider,
      Provider<CRouter> routerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CurrentBalancePresenterImpl get() {
    // Each call builds a new presenter, and the factory keeps no instance between calls.
    return new CurrentBalancePresenterImpl(userInteractorProvider.get(), schedulersProvider.get(), resourcesProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static CurrentBalancePresenterImpl_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider, Provider<ResourceInteractor> resourcesProvider,
      Provider<CRouter> routerProvider) {
    return new CurrentBalancePresenterImpl_Factory(userInteractorProvider, schedulersProvider, resourcesProvider, routerProvider);
  }
}
