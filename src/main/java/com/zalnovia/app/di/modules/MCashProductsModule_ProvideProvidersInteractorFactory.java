/*
 * Wires ProvidersInteractor to its implementation: a ProvidersInteractorImpl is pulled from the
 * Provider and handed to MCashProductsModule.provideProvidersInteractor, whose result is checked
 * for null before it is returned. The factory itself holds no interactor, only the module and the
 * Provider.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MCashProductsModule_ProvideProvidersInteractorFactory implements Factory<ProvidersInteractor> {
  private final MCashProductsModule module;

  private final Provider<ProvidersInteractorImpl> interactorProvider;

  public MCashProductsModule_ProvideProvidersInteractorFactory(
      MCashProductsModule module, Provider<ProvidersInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProvidersInteractor get() {
    // Runs the Provider before the module method on every call, so each get() may yield a
    // different interactor unless the Provider reuses one.
    return Preconditions.checkNotNull(
    module.provideProvidersInteractor(interactorProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MCashProductsModule_ProvideProvidersInteractorFactory create(
      MCashProductsModule module, Provider<ProvidersInteractorImpl> interactorProvider) {
    return new MCashProductsModule_ProvideProvidersInteractorFactory(module, interactorProvider);
  }

  /** This method simply delegates the call to
    MCashProductsModule#provideProvidersInteractor(ProvidersInteractorImpl). */
  public static ProvidersInteractor proxyProvideProvidersInteractor(
      MCashProductsModule instance, ProvidersInteractorImpl interactor) {
    // Lets a caller apply the module method to an interactor it already has, still rejecting a
    // null result.
    return Preconditions.checkNotNull(
        instance.provideProvidersInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
