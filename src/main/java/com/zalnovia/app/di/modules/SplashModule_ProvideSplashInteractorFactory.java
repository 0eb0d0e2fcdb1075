/*
 * Supplies a SplashInteractor for injection by taking a SplashInteractorImpl from its provider and
 * passing it through SplashModule.provideSplashInteractor. get() serves injection through the
 * Factory interface. create builds the factory, and proxyProvideSplashInteractor calls the module
 * method directly with an instance the caller already holds. Both paths throw NullPointerException
 * if the module returns null.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.domain.splash.SplashInteractor;
import com.zalnovia.app.domain.splash.SplashInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashInteractorFactory
    implements Factory<SplashInteractor> {
  private final SplashModule module;

  private final Provider<SplashInteractorImpl> interactorProvider;

  public SplashModule_ProvideSplashInteractorFactory(
      SplashModule module, Provider<SplashInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SplashInteractor get() {
    // No instance is kept here, so each get() asks the provider again and reruns the module
    // method.
    return Preconditions.checkNotNull(
        module.provideSplashInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideSplashInteractorFactory create(
      SplashModule module, Provider<SplashInteractorImpl> interactorProvider) {
    return new SplashModule_ProvideSplashInteractorFactory(module, interactorProvider);
  }

  public static SplashInteractor proxyProvideSplashInteractor(
      SplashModule instance, SplashInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideSplashInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
