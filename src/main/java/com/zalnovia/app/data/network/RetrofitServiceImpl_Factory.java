/*
 * Dagger Factory that constructs a RetrofitServiceImpl from the Context its provider supplies;
 * create is the static way to build the factory.
 */
package com.zalnovia.app.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitServiceImpl_Factory implements Factory<RetrofitServiceImpl> {
  private final Provider<Context> contextProvider;

  public RetrofitServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrofitServiceImpl get() {
    // No caching happens here, so each get builds a separate instance with its own Retrofit and
    // its own proxy cache.
    return new RetrofitServiceImpl(contextProvider.get());
  }

  public static RetrofitServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new RetrofitServiceImpl_Factory(contextProvider);
  }
}
