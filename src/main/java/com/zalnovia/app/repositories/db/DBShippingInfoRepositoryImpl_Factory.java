/*
 * Supplies DBShippingInfoRepositoryImpl instances to Dagger, built from a CDatabase provider.
 */
package com.zalnovia.app.repositories.db;

import com.zalnovia.app.data.db.CDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBShippingInfoRepositoryImpl_Factory
    implements Factory<DBShippingInfoRepositoryImpl> {
  private final Provider<CDatabase> databaseProvider;

  public DBShippingInfoRepositoryImpl_Factory(Provider<CDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DBShippingInfoRepositoryImpl get() {
    return new DBShippingInfoRepositoryImpl(databaseProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory; get() then builds a new
   * repository on each call.
   */
  public static DBShippingInfoRepositoryImpl_Factory create(Provider<CDatabase> databaseProvider) {
    return new DBShippingInfoRepositoryImpl_Factory(databaseProvider);
  }
}
