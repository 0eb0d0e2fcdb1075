/*
 * Supplies NetworkMessageRepositoryImpl through Dagger's Factory interface: the RetrofitService
 * provider is kept from construction, and each get() pulls a service from it and builds a new
 * repository, which looks up its MessageService at that moment.
 */
package com.zalnovia.app.repositories.network;

import com.zalnovia.app.data.network.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMessageRepositoryImpl_Factory implements Factory<NetworkMessageRepositoryImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public NetworkMessageRepositoryImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NetworkMessageRepositoryImpl get() {
    return new NetworkMessageRepositoryImpl(serviceProvider.get());
  }

  public static NetworkMessageRepositoryImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new NetworkMessageRepositoryImpl_Factory(serviceProvider);
  }
}
