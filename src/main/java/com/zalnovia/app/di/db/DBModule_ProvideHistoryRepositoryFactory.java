/*
 * Factory that supplies DBHistoryRepository: get() obtains a DBHistoryRepositoryImpl from its
 * Provider and returns it through DBModule.provideHistoryRepository. The factory keeps nothing
 * between calls, so each get() asks the Provider again. A null from the module method throws a
 * NullPointerException with the message shown.
 */
package com.zalnovia.app.di.db;

import com.zalnovia.app.repositories.db.DBHistoryRepository;
import com.zalnovia.app.repositories.db.DBHistoryRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideHistoryRepositoryFactory implements Factory<DBHistoryRepository> {
  private final DBModule module;

  private final Provider<DBHistoryRepositoryImpl> repositoryProvider;

  /**
   * Stores the module and Provider only; no repository is built here.
   */
  public DBModule_ProvideHistoryRepositoryFactory(DBModule module, Provider<DBHistoryRepositoryImpl> repositoryProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DBHistoryRepository get() {  
    return Preconditions.checkNotNull(
    module.provideHistoryRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_ProvideHistoryRepositoryFactory create(DBModule module, Provider<DBHistoryRepositoryImpl> repositoryProvider) {  
    return new DBModule_ProvideHistoryRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Lets a caller with a ready DBHistoryRepositoryImpl run the module method directly, keeping the
   * null check from get().
   */
  public static DBHistoryRepository proxyProvideHistoryRepository(DBModule instance, DBHistoryRepositoryImpl repository) {  
    return Preconditions.checkNotNull(
    instance.provideHistoryRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
