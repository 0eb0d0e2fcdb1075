/*
 * Builds GrabRepositoryImpl instances through Dagger's Factory interface: the RetrofitService
 * provider is stored at construction, and every get() call asks it for a service and returns a new
 * repository, so no instance is reused across calls.
 */
package com.zalnovia.app.repositories.grab;

import com.zalnovia.app.data.network.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrabRepositoryImpl_Factory implements Factory<GrabRepositoryImpl> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public GrabRepositoryImpl_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public GrabRepositoryImpl get() {
    return new GrabRepositoryImpl(retrofitServiceProvider.get());
  }

  public static GrabRepositoryImpl_Factory create(Provider<RetrofitService> retrofitServiceProvider) {
    return new GrabRepositoryImpl_Factory(retrofitServiceProvider);
  }
}
