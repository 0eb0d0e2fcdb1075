/*
 * Factory that supplies CDatabase by taking the Application from its Provider and calling
 * DBModule.provideDatabase. Because nothing is cached here, each get() runs Room's builder and
 * opens a new database object. A null from the module method ends in a NullPointerException with
 * the message shown.
 */
package com.zalnovia.app.di.db;

import android.app.Application;

import com.zalnovia.app.data.db.CDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideDatabaseFactory implements Factory<CDatabase> {
  private final DBModule module;

  private final Provider<Application> applicationProvider;

  public DBModule_ProvideDatabaseFactory(DBModule module, Provider<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CDatabase get() {  
    // The Application is fetched first because Room needs it as the context for locating the
    // database file.
    return Preconditions.checkNotNull(
    module.provideDatabase(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_ProvideDatabaseFactory create(DBModule module, Provider<Application> applicationProvider) {  
    return new DBModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Builds the database directly from an Application the caller holds, with the same null check as
   * get().
   */
  public static CDatabase proxyProvideDatabase(DBModule instance, Application application) {  
    return Preconditions.checkNotNull(
    instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
