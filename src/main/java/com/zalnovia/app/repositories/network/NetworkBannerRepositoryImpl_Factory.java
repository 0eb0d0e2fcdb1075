/*
 * Supplies NetworkBannerRepositoryImpl through Dagger's Factory interface: the constructor or
 * create keeps the RetrofitService provider, and each get() queries it and builds a new
 * repository, so each returned repository starts with its own empty banner cache.
 */
package com.zalnovia.app.repositories.network;

import com.zalnovia.app.data.network.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkBannerRepositoryImpl_Factory implements Factory<NetworkBannerRepositoryImpl> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public NetworkBannerRepositoryImpl_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public NetworkBannerRepositoryImpl get() {
    return new NetworkBannerRepositoryImpl(retrofitServiceProvider.get());
  }

  public static NetworkBannerRepositoryImpl_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new NetworkBannerRepositoryImpl_Factory(retrofitServiceProvider);
  }
}
