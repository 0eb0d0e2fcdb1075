/*
 * Supplies FavoriteCategoriesPresenterImpl instances to Dagger. Each get() pulls a
 * ResourceInteractor and a CRouter from the held providers and passes them to the constructor, so
 * whether these are shared depends on how those providers are scoped. create() is a static
 * shortcut to the constructor.
 */
package com.zalnovia.app.presentation.presenter.favorite;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteCategoriesPresenterImpl_Factory implements Factory<FavoriteCategoriesPresenterImpl> {
  private final Provider<ResourceInteractor> resourcesProvider;

  private final Provider<CRouter> routerProvider;

  public FavoriteCategoriesPresenterImpl_Factory(
      Provider<ResourceInteractor> resourcesProvider, Provider<CRouter> routerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FavoriteCategoriesPresenterImpl get() {
    return new FavoriteCategoriesPresenterImpl(resourcesProvider.get(), routerProvider.get());
  }

  public static FavoriteCategoriesPresenterImpl_Factory create(
      Provider<ResourceInteractor> resourcesProvider, Provider<CRouter> routerProvider) {
    return new FavoriteCategoriesPresenterImpl_Factory(resourcesProvider, routerProvider);
  }
}
