/*
 * A Dagger Factory that produces a fresh ShippingInfoInteractorImpl on each get call. It draws on
 * three providers, one each for the database repository, the network repository and the once
 * repository. The providers are stored as given and resolved only when get runs.
 */
package com.zalnovia.app.domain.shippinginfo;

import com.zalnovia.app.repositories.common.OnceRepository;
import com.zalnovia.app.repositories.db.DBShippingInfoRepository;
import com.zalnovia.app.repositories.network.NetworkShippingInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingInfoInteractorImpl_Factory implements Factory<ShippingInfoInteractorImpl> {
  /**
   * Each provider is held for the factory's whole lifetime and queried again on every get call.
   */
  private final Provider<DBShippingInfoRepository> dbRepositoryProvider;

  private final Provider<NetworkShippingInfoRepository> netRepositoryProvider;

  private final Provider<OnceRepository> onceRepositoryProvider;

  public ShippingInfoInteractorImpl_Factory(
      Provider<DBShippingInfoRepository> dbRepositoryProvider,
      Provider<NetworkShippingInfoRepository> netRepositoryProvider,
      Provider<OnceRepository> onceRepositoryProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.netRepositoryProvider = netRepositoryProvider;
    this.onceRepositoryProvider = onceRepositoryProvider;
  }

  @Override
  public ShippingInfoInteractorImpl get() {
    // The providers are called in database, network, once order to match the constructor's
    // parameter order. Each call to get may receive new instances, depending on the providers.
    return new ShippingInfoInteractorImpl(
        dbRepositoryProvider.get(), netRepositoryProvider.get(), onceRepositoryProvider.get());
  }

  /**
   * A static helper equivalent to the public constructor that stores the three providers without
   * calling any of them.
   */
  public static ShippingInfoInteractorImpl_Factory create(
      Provider<DBShippingInfoRepository> dbRepositoryProvider,
      Provider<NetworkShippingInfoRepository> netRepositoryProvider,
      Provider<OnceRepository> onceRepositoryProvider) {
    return new ShippingInfoInteractorImpl_Factory(
        dbRepositoryProvider, netRepositoryProvider, onceRepositoryProvider);
  }
}
