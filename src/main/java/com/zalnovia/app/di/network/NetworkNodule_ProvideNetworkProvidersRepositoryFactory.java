/*
 * Supplies NetworkProvidersRepository for injection: get() takes a NetworkProvidersRepositoryImpl
 * from its provider and returns what NetworkNodule.provideNetworkProvidersRepository makes of it,
 * which is that same object typed as the interface. create assembles the factory.
 * proxyProvideNetworkProvidersRepository makes the module call with an instance supplied by the
 * caller.
 */
package com.zalnovia.app.di.network;

import com.zalnovia.app.repositories.providers.NetworkProvidersRepository;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkNodule_ProvideNetworkProvidersRepositoryFactory
    implements Factory<NetworkProvidersRepository> {
  private final NetworkNodule module;

  private final Provider<NetworkProvidersRepositoryImpl> repositoryProvider;

  public NetworkNodule_ProvideNetworkProvidersRepositoryFactory(
      NetworkNodule module, Provider<NetworkProvidersRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkProvidersRepository get() {
    // checkNotNull returns its argument when it is non-null and otherwise throws
    // NullPointerException with the message below, so callers never receive null from this
    // factory.
    return Preconditions.checkNotNull(
        module.provideNetworkProvidersRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkNodule_ProvideNetworkProvidersRepositoryFactory create(
      NetworkNodule module, Provider<NetworkProvidersRepositoryImpl> repositoryProvider) {
    return new NetworkNodule_ProvideNetworkProvidersRepositoryFactory(module, repositoryProvider);
  }

  public static NetworkProvidersRepository proxyProvideNetworkProvidersRepository(
      NetworkNodule instance, NetworkProvidersRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideNetworkProvidersRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
