/*
 * Supplies NetworkVoucherRepository: get() takes a NetworkVoucherRepositoryImpl from
 * repositoryProvider and passes it through NetworkNodule.provideNetworkVoucherRepository,
 * returning the result as the interface type. create builds the factory from its module and
 * provider. proxyProvideNetworkVoucherRepository applies the module method to an instance the
 * caller already holds. Each path throws NullPointerException if the module returns null.
 */
package com.zalnovia.app.di.network;

import com.zalnovia.app.repositories.network.NetworkVoucherRepository;
import com.zalnovia.app.repositories.network.NetworkVoucherRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkNodule_ProvideNetworkVoucherRepositoryFactory
    implements Factory<NetworkVoucherRepository> {
  private final NetworkNodule module;

  private final Provider<NetworkVoucherRepositoryImpl> repositoryProvider;

  public NetworkNodule_ProvideNetworkVoucherRepositoryFactory(
      NetworkNodule module, Provider<NetworkVoucherRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkVoucherRepository get() {
    return Preconditions.checkNotNull(
        module.provideNetworkVoucherRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkNodule_ProvideNetworkVoucherRepositoryFactory create(
      NetworkNodule module, Provider<NetworkVoucherRepositoryImpl> repositoryProvider) {
    return new NetworkNodule_ProvideNetworkVoucherRepositoryFactory(module, repositoryProvider);
  }

  /**
   * This method is static, so a caller holding both the module and an implementation can skip the
   * provider lookup without creating a factory.
   */
  public static NetworkVoucherRepository proxyProvideNetworkVoucherRepository(
      NetworkNodule instance, NetworkVoucherRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideNetworkVoucherRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
