/*
 * Supplies NetworkShippingInfoRepository by pairing a NetworkNodule with a provider of
 * NetworkShippingInfoRepositoryImpl. Each get() fetches an implementation and runs
 * provideNetworkShippingInfoRepository on it. create builds the factory, and
 * proxyProvideNetworkShippingInfoRepository performs the module call without a provider. Both
 * paths guard the result with Dagger's null check.
 */
package com.zalnovia.app.di.network;

import com.zalnovia.app.repositories.network.NetworkShippingInfoRepository;
import com.zalnovia.app.repositories.network.NetworkShippingInfoRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkNodule_ProvideNetworkShippingInfoRepositoryFactory
    implements Factory<NetworkShippingInfoRepository> {
  /**
   * The module is held only so its provider method can be called. That method reads no module
   * state, so any NetworkNodule instance gives the same result.
   */
  private final NetworkNodule module;

  private final Provider<NetworkShippingInfoRepositoryImpl> repositoryProvider;

  public NetworkNodule_ProvideNetworkShippingInfoRepositoryFactory(
      NetworkNodule module, Provider<NetworkShippingInfoRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkShippingInfoRepository get() {
    return Preconditions.checkNotNull(
        module.provideNetworkShippingInfoRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkNodule_ProvideNetworkShippingInfoRepositoryFactory create(
      NetworkNodule module, Provider<NetworkShippingInfoRepositoryImpl> repositoryProvider) {
    return new NetworkNodule_ProvideNetworkShippingInfoRepositoryFactory(
        module, repositoryProvider);
  }

  public static NetworkShippingInfoRepository proxyProvideNetworkShippingInfoRepository(
      NetworkNodule instance, NetworkShippingInfoRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideNetworkShippingInfoRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
