/*
 * Dagger factory that builds a new OnceRepositoryImpl on every get call from the Context provider.
 * Each instance it builds runs Once initialisation again.
 */
package com.zalnovia.app.repositories.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnceRepositoryImpl_Factory implements Factory<OnceRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public OnceRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnceRepositoryImpl get() {
    return new OnceRepositoryImpl(contextProvider.get());
  }

  public static OnceRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new OnceRepositoryImpl_Factory(contextProvider);
  }
}
