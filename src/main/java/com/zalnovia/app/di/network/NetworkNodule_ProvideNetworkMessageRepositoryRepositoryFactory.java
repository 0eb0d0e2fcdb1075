/*
 * Supplies NetworkMessageRepository by routing a NetworkMessageRepositoryImpl from its provider
 * through NetworkNodule.provideNetworkMessageRepositoryRepository. get() is the injection path,
 * and create makes the factory from its two inputs. proxyProvideNetworkMessageRepositoryRepository
 * invokes the module method directly when the caller already holds an implementation. A null from
 * the module stops either path with NullPointerException.
 */
package com.zalnovia.app.di.network;

import com.zalnovia.app.repositories.network.NetworkMessageRepository;
import com.zalnovia.app.repositories.network.NetworkMessageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkNodule_ProvideNetworkMessageRepositoryRepositoryFactory
    implements Factory<NetworkMessageRepository> {
  private final NetworkNodule module;

  private final Provider<NetworkMessageRepositoryImpl> repositoryProvider;

  public NetworkNodule_ProvideNetworkMessageRepositoryRepositoryFactory(
      NetworkNodule module, Provider<NetworkMessageRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkMessageRepository get() {
    // The provider is read before the module call, so any failure while obtaining the
    // implementation surfaces here before the null check runs.
    return Preconditions.checkNotNull(
        module.provideNetworkMessageRepositoryRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkNodule_ProvideNetworkMessageRepositoryRepositoryFactory create(
      NetworkNodule module, Provider<NetworkMessageRepositoryImpl> repositoryProvider) {
    return new NetworkNodule_ProvideNetworkMessageRepositoryRepositoryFactory(
        module, repositoryProvider);
  }

  public static NetworkMessageRepository proxyProvideNetworkMessageRepositoryRepository(
      NetworkNodule instance, NetworkMessageRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideNetworkMessageRepositoryRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
