/*
 * Supplies NetworkVoucherRepositoryImpl through Dagger's Factory interface: the RetrofitService
 * provider is stored once, and each get() call pulls a service and builds a new repository, so the
 * voucher group and price caches belong to each returned instance.
 */
package com.zalnovia.app.repositories.network;

import com.zalnovia.app.data.network.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkVoucherRepositoryImpl_Factory implements Factory<NetworkVoucherRepositoryImpl> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public NetworkVoucherRepositoryImpl_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public NetworkVoucherRepositoryImpl get() {
    return new NetworkVoucherRepositoryImpl(retrofitServiceProvider.get());
  }

  public static NetworkVoucherRepositoryImpl_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new NetworkVoucherRepositoryImpl_Factory(retrofitServiceProvider);
  }
}
