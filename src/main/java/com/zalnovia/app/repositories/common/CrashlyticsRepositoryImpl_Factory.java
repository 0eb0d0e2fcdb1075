/*
 * Dagger factory that makes a fresh CrashlyticsRepositoryImpl on every get call, using the Context
 * from its provider.
 */
package com.zalnovia.app.repositories.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsRepositoryImpl_Factory implements Factory<CrashlyticsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public CrashlyticsRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashlyticsRepositoryImpl get() {
    // Each call runs the constructor again, and with it Fabric initialisation.
    return new CrashlyticsRepositoryImpl(contextProvider.get());
  }

  public static CrashlyticsRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new CrashlyticsRepositoryImpl_Factory(contextProvider);
  }
}
