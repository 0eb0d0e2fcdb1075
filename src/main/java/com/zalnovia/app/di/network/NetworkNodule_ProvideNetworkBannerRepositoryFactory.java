/*
 * Supplies NetworkBannerRepository through NetworkNodule: get() pulls a
 * NetworkBannerRepositoryImpl from repositoryProvider and passes it to
 * provideNetworkBannerRepository, which returns it as the interface. create wires a module and a
 * provider into a new factory. proxyProvideNetworkBannerRepository skips the provider and calls
 * the module with a given instance. Both paths reject a null result.
 */
package com.zalnovia.app.di.network;

import com.zalnovia.app.repositories.network.NetworkBannerRepository;
import com.zalnovia.app.repositories.network.NetworkBannerRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkNodule_ProvideNetworkBannerRepositoryFactory
    implements Factory<NetworkBannerRepository> {
  private final NetworkNodule module;

  /**
   * The implementation's lifetime comes from this provider. The factory holds no instance of its
   * own, so each get() asks the provider again.
   */
  private final Provider<NetworkBannerRepositoryImpl> repositoryProvider;

  public NetworkNodule_ProvideNetworkBannerRepositoryFactory(
      NetworkNodule module, Provider<NetworkBannerRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkBannerRepository get() {
    return Preconditions.checkNotNull(
        module.provideNetworkBannerRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkNodule_ProvideNetworkBannerRepositoryFactory create(
      NetworkNodule module, Provider<NetworkBannerRepositoryImpl> repositoryProvider) {
    return new NetworkNodule_ProvideNetworkBannerRepositoryFactory(module, repositoryProvider);
  }

  public static NetworkBannerRepository proxyProvideNetworkBannerRepository(
      NetworkNodule instance, NetworkBannerRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideNetworkBannerRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
