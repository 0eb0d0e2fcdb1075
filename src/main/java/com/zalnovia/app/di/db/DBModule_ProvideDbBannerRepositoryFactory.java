/*
 * Factory that supplies DBBannerRepository: get() takes a DBBannerRepositoryImpl from its Provider
 * and returns it through DBModule.provideDbBannerRepository. It caches nothing, so each call goes
 * back to the Provider. A null from the module method throws a NullPointerException with the
 * message shown.
 */
package com.zalnovia.app.di.db;

import com.zalnovia.app.repositories.db.DBBannerRepository;
import com.zalnovia.app.repositories.db.DBBannerRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideDbBannerRepositoryFactory implements Factory<DBBannerRepository> {
  private final DBModule module;

  private final Provider<DBBannerRepositoryImpl> repositoryProvider;

  /**
   * Only stores the two references; the Provider is not touched until get().
   */
  public DBModule_ProvideDbBannerRepositoryFactory(DBModule module, Provider<DBBannerRepositoryImpl> repositoryProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DBBannerRepository get() {  
    return Preconditions.checkNotNull(
    module.provideDbBannerRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_ProvideDbBannerRepositoryFactory create(DBModule module, Provider<DBBannerRepositoryImpl> repositoryProvider) {  
    return new DBModule_ProvideDbBannerRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Direct route into the module method for callers that already hold the implementation; nulls
   * fail as in get().
   */
  public static DBBannerRepository proxyProvideDbBannerRepository(DBModule instance, DBBannerRepositoryImpl repository) {  
    return Preconditions.checkNotNull(
    instance.provideDbBannerRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
