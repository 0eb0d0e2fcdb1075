/*
 * Dagger factory that keeps javax.inject providers for the interactor and the schedulers, not the
 * model Provider class. Each get() builds a new BannerPresenterImpl from whatever the two
 * providers return at that moment. The static create wraps a pair of providers into a factory
 * without calling either until get() is invoked.
 */
package com.zalnovia.app.presentation.presenter.banner;

import com.zalnovia.app.domain.banner.BannerInteractor;
import com.zalnovia.appold.di.IRxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerPresenterImpl_Factory implements Factory<BannerPresenterImpl> {
  private final Provider<BannerInteractor> interactorProvider;

  private final Provider<IRxSchedulers> rxSchedulersProvider;

  public BannerPresenterImpl_Factory(
      Provider<BannerInteractor> interactorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BannerPresenterImpl get() {
    // Both dependencies are fetched anew on every call, never cached here.
    return new BannerPresenterImpl(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static BannerPresenterImpl_Factory create(
      Provider<BannerInteractor> interactorProvider,
      Provider<IRxSchedulers> rxSchedulersProvider) {
    return new BannerPresenterImpl_Factory(interactorProvider, rxSchedulersProvider);
  }
}
