/*
 * Supplies an OperatorInteractor by taking an OperatorInteractorImpl from the Provider and passing
 * it through MCashProductsModule.provideOperatorInteractor. The factory stores no result, so every
 * get() asks the Provider again, and any reuse of one interactor depends on how that Provider is
 * scoped.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.domain.providers.OperatorInteractor;
import com.zalnovia.app.domain.providers.OperatorInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MCashProductsModule_ProvideOperatorInteractorFactory implements Factory<OperatorInteractor> {
  private final MCashProductsModule module;

  private final Provider<OperatorInteractorImpl> interactorProvider;

  public MCashProductsModule_ProvideOperatorInteractorFactory(
      MCashProductsModule module, Provider<OperatorInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OperatorInteractor get() {
    // The Provider is called first and its value becomes the argument; if the module then returns
    // null, checkNotNull throws NullPointerException with the message below instead of handing
    // null on.
    return Preconditions.checkNotNull(
    module.provideOperatorInteractor(interactorProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MCashProductsModule_ProvideOperatorInteractorFactory create(
      MCashProductsModule module, Provider<OperatorInteractorImpl> interactorProvider) {
    return new MCashProductsModule_ProvideOperatorInteractorFactory(module, interactorProvider);
  }

  /** This method simply delegates the call to
    MCashProductsModule#provideOperatorInteractor(OperatorInteractorImpl). */
  public static OperatorInteractor proxyProvideOperatorInteractor(
      MCashProductsModule instance, OperatorInteractorImpl interactor) {
    // Same null check as get(), for callers that already hold both the module and the interactor.
    return Preconditions.checkNotNull(
        instance.provideOperatorInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
