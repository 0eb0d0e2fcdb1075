/*
 * Dagger factory that builds SplashInteractorImpl from a repository provider and a schedulers
 * provider, both kept for the factory's lifetime.
 */
package com.zalnovia.app.domain.splash;

import com.zalnovia.app.repositories.splash.SplashRepository;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashInteractorImpl_Factory implements Factory<SplashInteractorImpl> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  public SplashInteractorImpl_Factory(
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<IRxSchedulers> rxSchedulersProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SplashInteractorImpl get() {
    // Each call asks both providers again and builds a new interactor, so whether the dependencies
    // are shared is up to the providers.
    return new SplashInteractorImpl(splashRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Only stores the providers and calls neither, so nothing is resolved until get is called.
   */
  public static SplashInteractorImpl_Factory create(
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<IRxSchedulers> rxSchedulersProvider) {
    return new SplashInteractorImpl_Factory(splashRepositoryProvider, rxSchedulersProvider);
  }
}
