/*
 * Dagger factory that builds a new ResourceRepositoryImpl on every get call, passing in the
 * Context from its provider.
 */
package com.zalnovia.app.repositories.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceRepositoryImpl_Factory implements Factory<ResourceRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ResourceRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceRepositoryImpl get() {
    return new ResourceRepositoryImpl(contextProvider.get());
  }

  public static ResourceRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourceRepositoryImpl_Factory(contextProvider);
  }
}
