/*
 * Supplies DBHistoryRepositoryImpl instances to Dagger, built from a Context provider.
 */
package com.zalnovia.app.repositories.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBHistoryRepositoryImpl_Factory implements Factory<DBHistoryRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public DBHistoryRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBHistoryRepositoryImpl get() {
    // The context is fetched again on every get() call and a new repository is built each time;
    // nothing is cached here.
    return new DBHistoryRepositoryImpl(contextProvider.get());
  }

  public static DBHistoryRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new DBHistoryRepositoryImpl_Factory(contextProvider);
  }
}
