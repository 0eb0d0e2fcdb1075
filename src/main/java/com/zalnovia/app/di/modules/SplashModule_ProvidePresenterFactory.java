/*
 * Supplies SplashPresenter by taking a SplashPresenterImpl from the Provider and routing it
 * through SplashModule.providePresenter. Only the module and the Provider are stored, and neither
 * is used before get().
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.splash.SplashPresenter;
import com.zalnovia.app.presentation.presenter.splash.SplashPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashPresenterImpl> presenterProvider;

  public SplashModule_ProvidePresenterFactory(
      SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call asks the Provider anew; a null result from providePresenter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.providePresenter(presenterProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with identical effect.
   */
  public static SplashModule_ProvidePresenterFactory create(
      SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {
    return new SplashModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** This method simply delegates the call to SplashModule#providePresenter(SplashPresenterImpl). */
  public static SplashPresenter proxyProvidePresenter(
      SplashModule instance, SplashPresenterImpl presenter) {
    // Same null check applied to a presenter supplied by the caller.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
