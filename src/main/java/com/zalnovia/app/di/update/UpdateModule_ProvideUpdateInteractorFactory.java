/*
 * Provider of UpdateInteractor that delegates to UpdateModule.provideUpdateInteractor. It passes
 * in the instance taken from the UpdateInteractorImpl provider and throws NullPointerException on
 * a null result. create builds the factory for wiring, and the static proxy applies the same call
 * and check to an existing implementation.
 */
package com.zalnovia.app.di.update;

import com.zalnovia.app.domain.update.UpdateInteractor;
import com.zalnovia.app.domain.update.UpdateInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateModule_ProvideUpdateInteractorFactory
    implements Factory<UpdateInteractor> {
  private final UpdateModule module;

  private final Provider<UpdateInteractorImpl> interactorProvider;

  public UpdateModule_ProvideUpdateInteractorFactory(
      UpdateModule module, Provider<UpdateInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateInteractor get() {
    // The module returns its argument, so the result is exactly what interactorProvider yields.
    return Preconditions.checkNotNull(
        module.provideUpdateInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateModule_ProvideUpdateInteractorFactory create(
      UpdateModule module, Provider<UpdateInteractorImpl> interactorProvider) {
    return new UpdateModule_ProvideUpdateInteractorFactory(module, interactorProvider);
  }

  public static UpdateInteractor proxyProvideUpdateInteractor(
      UpdateModule instance, UpdateInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideUpdateInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
