/*
 * Dagger factory for ProvidersInteractorImpl that holds providers for the network price repository
 * and the provider repository; get asks each provider for a value and passes both to the
 * constructor.
 */
package com.zalnovia.app.domain.providers;

import com.zalnovia.app.repositories.providers.NetworkProvidersRepository;
import com.zalnovia.app.repositories.providers.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidersInteractorImpl_Factory implements Factory<ProvidersInteractorImpl> {
  private final Provider<NetworkProvidersRepository> networkProvidersRepositoryProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  public ProvidersInteractorImpl_Factory(
      Provider<NetworkProvidersRepository> networkProvidersRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.networkProvidersRepositoryProvider = networkProvidersRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public ProvidersInteractorImpl get() {
    // Each call builds a new interactor; the arguments must follow the constructor's order,
    // network repository first and provider repository second.
    return new ProvidersInteractorImpl(
        networkProvidersRepositoryProvider.get(), providerRepositoryProvider.get());
  }

  public static ProvidersInteractorImpl_Factory create(
      Provider<NetworkProvidersRepository> networkProvidersRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider) {
    // Only wraps the two providers; no repository is obtained until get is called.
    return new ProvidersInteractorImpl_Factory(
        networkProvidersRepositoryProvider, providerRepositoryProvider);
  }
}
