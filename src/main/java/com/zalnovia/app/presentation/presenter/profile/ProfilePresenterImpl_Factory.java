/*
 * Builds ProfilePresenterImpl by resolving its four dependencies from injected Providers when
 * get() is called. It follows the injection framework's Factory contract, and create is the static
 * way to make one from the same Providers.
 */
package com.zalnovia.app.presentation.presenter.profile;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.profile.ProfileInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
  /**
   * Providers are stored unresolved, so each dependency is fetched at build time rather than when
   * the factory is made.
   */
  private final Provider<ProfileInteractor> interactorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceInteractor> resourceProvider;

  private final Provider<CRouter> routerProvider;

  public ProfilePresenterImpl_Factory(
      Provider<ProfileInteractor> interactorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourceProvider,
      Provider<CRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Returns a new presenter on every call, built from one get() on each Provider in constructor
   * order.
   */
  @Override
  public ProfilePresenterImpl get() {
    return new ProfilePresenterImpl(
        interactorProvider.get(),
        rxSchedulersProvider.get(),
        resourceProvider.get(),
        routerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four Providers in the same order.
   */
  public static ProfilePresenterImpl_Factory create(
      Provider<ProfileInteractor> interactorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider,
      Provider<ResourceInteractor> resourceProvider,
      Provider<CRouter> routerProvider) {
    return new ProfilePresenterImpl_Factory(
        interactorProvider, rxSchedulersProvider, resourceProvider, routerProvider);
  }
}
