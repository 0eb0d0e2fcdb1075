/*
 * Dagger factory for SplashPresenterImpl. It keeps one Provider per constructor dependency and
 * resolves all six only when get() is called. Each get() builds a new presenter, so every instance
 * gets its own CompositeDisposable. The static create method is an alternative way to construct
 * the factory with the same six providers.
 */
package com.zalnovia.app.presentation.presenter.splash;

import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.splash.SplashInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.ussd.USSDInteractor;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  /**
   * Each Provider field matches one constructor parameter of SplashPresenterImpl, in the same
   * order.
   */
  private final Provider<SplashInteractor> splashInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<USSDInteractor> ussdInteractorProvider;

  private final Provider<ResourceInteractor> resourceInteractorProvider;

  private final Provider<CRouter> routerProvider;

  private final Provider<IRxSchedulers> schedulersProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public SplashPresenterImpl_Factory(
      Provider<SplashInteractor> splashInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<USSDInteractor> ussdInteractorProvider,
      Provider<ResourceInteractor> resourceInteractorProvider,
      Provider<CRouter> routerProvider,
      Provider<IRxSchedulers> schedulersProvider) {
    this.splashInteractorProvider = splashInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.ussdInteractorProvider = ussdInteractorProvider;
    this.resourceInteractorProvider = resourceInteractorProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    // Arguments are resolved in the constructor's parameter order: splash, user, USSD, resource,
    // router, schedulers. Reordering them would pass a value to the wrong parameter only if two
    // parameters shared a type, and here none do.
    return new SplashPresenterImpl(
        splashInteractorProvider.get(),
        userInteractorProvider.get(),
        ussdInteractorProvider.get(),
        resourceInteractorProvider.get(),
        routerProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Takes the same six providers, in the same order as the constructor, and simply wraps them in a
   * new factory.
   */
  public static SplashPresenterImpl_Factory create(
      Provider<SplashInteractor> splashInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<USSDInteractor> ussdInteractorProvider,
      Provider<ResourceInteractor> resourceInteractorProvider,
      Provider<CRouter> routerProvider,
      Provider<IRxSchedulers> schedulersProvider) {
    return new SplashPresenterImpl_Factory(
        splashInteractorProvider,
        userInteractorProvider,
        ussdInteractorProvider,
        resourceInteractorProvider,
        routerProvider,
        schedulersProvider);
  }
}
