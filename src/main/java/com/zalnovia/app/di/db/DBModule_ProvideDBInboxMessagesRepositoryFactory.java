/*
 * Factory that supplies DBInboxMessagesRepository by taking a DBInboxMessagesRepositoryImpl from
 * its Provider and passing it through DBModule.provideDBInboxMessagesRepository. The factory keeps
 * no instance, so each get() asks the Provider again. A null from the module method is rejected
 * with a NullPointerException carrying the message shown.
 */
package com.zalnovia.app.di.db;

import com.zalnovia.app.repositories.db.DBInboxMessagesRepository;
import com.zalnovia.app.repositories.db.DBInboxMessagesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideDBInboxMessagesRepositoryFactory implements Factory<DBInboxMessagesRepository> {
  private final DBModule module;

  private final Provider<DBInboxMessagesRepositoryImpl> repositoryProvider;

  public DBModule_ProvideDBInboxMessagesRepositoryFactory(DBModule module, Provider<DBInboxMessagesRepositoryImpl> repositoryProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DBInboxMessagesRepository get() {  
    // The Provider is resolved first; the module method only returns the implementation as the
    // interface type.
    return Preconditions.checkNotNull(
    module.provideDBInboxMessagesRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_ProvideDBInboxMessagesRepositoryFactory create(DBModule module, Provider<DBInboxMessagesRepositoryImpl> repositoryProvider) {  
    return new DBModule_ProvideDBInboxMessagesRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Invokes the module method with an implementation the caller already has, bypassing the
   * Provider while keeping the null check.
   */
  public static DBInboxMessagesRepository proxyProvideDBInboxMessagesRepository(DBModule instance, DBInboxMessagesRepositoryImpl repository) {  
    return Preconditions.checkNotNull(
    instance.provideDBInboxMessagesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
