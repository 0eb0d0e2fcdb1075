/*
 * Supplies DBInboxMessagesRepositoryImpl instances to Dagger, built from a CDatabase provider.
 */
package com.zalnovia.app.repositories.db;

import com.zalnovia.app.data.db.CDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBInboxMessagesRepositoryImpl_Factory
    implements Factory<DBInboxMessagesRepositoryImpl> {
  private final Provider<CDatabase> databaseProvider;

  public DBInboxMessagesRepositoryImpl_Factory(Provider<CDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DBInboxMessagesRepositoryImpl get() {
    // A fresh repository is constructed on every get(), and each one takes its DAO from whatever
    // database the provider returns at that call.
    return new DBInboxMessagesRepositoryImpl(databaseProvider.get());
  }

  public static DBInboxMessagesRepositoryImpl_Factory create(Provider<CDatabase> databaseProvider) {
    return new DBInboxMessagesRepositoryImpl_Factory(databaseProvider);
  }
}
