/*
 * Factory that supplies DBShippingInfoRepository by fetching a DBShippingInfoRepositoryImpl from
 * its Provider and passing it through DBModule.provideDbShippingInfoRepository. No instance is
 * held, so each get() resolves the implementation afresh through the Provider. A null from the
 * module method is turned into a NullPointerException with the message shown.
 */
package com.zalnovia.app.di.db;

import com.zalnovia.app.repositories.db.DBShippingInfoRepository;
import com.zalnovia.app.repositories.db.DBShippingInfoRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideDbShippingInfoRepositoryFactory implements Factory<DBShippingInfoRepository> {
  private final DBModule module;

  private final Provider<DBShippingInfoRepositoryImpl> repositoryProvider;

  public DBModule_ProvideDbShippingInfoRepositoryFactory(DBModule module, Provider<DBShippingInfoRepositoryImpl> repositoryProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DBShippingInfoRepository get() {  
    // The implementation is resolved before the module method runs, so the module only receives a
    // finished object.
    return Preconditions.checkNotNull(
    module.provideDbShippingInfoRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_ProvideDbShippingInfoRepositoryFactory create(DBModule module, Provider<DBShippingInfoRepositoryImpl> repositoryProvider) {  
    return new DBModule_ProvideDbShippingInfoRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Invokes the module method with an implementation already in hand, skipping the Provider; the
   * null check is the same as in get().
   */
  public static DBShippingInfoRepository proxyProvideDbShippingInfoRepository(DBModule instance, DBShippingInfoRepositoryImpl repository) {  
    return Preconditions.checkNotNull(
    instance.provideDbShippingInfoRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
