/*
 * Supplies NetworkShippingInfoRepositoryImpl through Dagger's Factory interface: the constructor
 * or the static create method stores the RetrofitService provider, and each get() call fetches a
 * service from it and passes it to a new repository, so instances are not shared.
 */
package com.zalnovia.app.repositories.network;

import com.zalnovia.app.data.network.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkShippingInfoRepositoryImpl_Factory implements Factory<NetworkShippingInfoRepositoryImpl> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public NetworkShippingInfoRepositoryImpl_Factory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public NetworkShippingInfoRepositoryImpl get() {
    return new NetworkShippingInfoRepositoryImpl(retrofitServiceProvider.get());
  }

  public static NetworkShippingInfoRepositoryImpl_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new NetworkShippingInfoRepositoryImpl_Factory(retrofitServiceProvider);
  }
}
