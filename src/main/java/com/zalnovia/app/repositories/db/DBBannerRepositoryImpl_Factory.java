/*
 * Dagger factory that builds a new DBBannerRepositoryImpl on every get call from the database
 * provider. The repository takes its DAO from that database when constructed.
 */
package com.zalnovia.app.repositories.db;

import com.zalnovia.app.data.db.CDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBBannerRepositoryImpl_Factory implements Factory<DBBannerRepositoryImpl> {
  private final Provider<CDatabase> databaseProvider;

  public DBBannerRepositoryImpl_Factory(Provider<CDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DBBannerRepositoryImpl get() {
    return new DBBannerRepositoryImpl(databaseProvider.get());
  }

  public static DBBannerRepositoryImpl_Factory create(Provider<CDatabase> databaseProvider) {
    return new DBBannerRepositoryImpl_Factory(databaseProvider);
  }
}
