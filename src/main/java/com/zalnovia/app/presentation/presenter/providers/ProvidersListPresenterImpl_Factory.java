/*
 * Builds ProvidersListPresenterImpl instances for Dagger. The four providers are held from
 * construction, and each get() call pulls one value from each and passes them to the presenter
 * constructor in a fixed order; create() is a static shortcut to the constructor.
 */
package com.zalnovia.app.presentation.presenter.providers;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidersListPresenterImpl_Factory implements Factory<ProvidersListPresenterImpl> {
  private final Provider<ProvidersInteractor> providersInteractorProvider;

  private final Provider<IRxSchedulers> schedulersProvider;

  private final Provider<ResourceInteractor> resourcesProvider;

  private final Provider<CRouter> routerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ProvidersListPresenterImpl_Factory(
      Provider<ProvidersInteractor> providersInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<ResourceInteractor> resourcesProvider, Provider<CRouter> routerProvider) {
    this.providersInteractorProvider = providersInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProvidersListPresenterImpl get() {
    // Each call builds a new presenter and calls get() on all four providers again; the argument
    // order must match the presenter constructor: interactor, schedulers, resources, router.
    return new ProvidersListPresenterImpl(providersInteractorProvider.get(), schedulersProvider.get(), resourcesProvider.get(), routerProvider.get());
  }

  public static ProvidersListPresenterImpl_Factory create(
      Provider<ProvidersInteractor> providersInteractorProvider,
      Provider<IRxSchedulers> schedulersProvider,
      Provider<ResourceInteractor> resourcesProvider, Provider<CRouter> routerProvider) {
    return new ProvidersListPresenterImpl_Factory(providersInteractorProvider, schedulersProvider, resourcesProvider, routerProvider);
  }
}
