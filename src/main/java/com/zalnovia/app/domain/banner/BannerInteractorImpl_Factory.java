/*
 * Builds a new BannerInteractorImpl on every get() call, pulling the database repository and then
 * the network repository from their providers in constructor order. create only wraps the two
 * providers, and this class keeps no instance between calls, so any sharing must come from the
 * providers or an enclosing scope.
 */
package com.zalnovia.app.domain.banner;

import com.zalnovia.app.repositories.db.DBBannerRepository;
import com.zalnovia.app.repositories.network.NetworkBannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerInteractorImpl_Factory implements Factory<BannerInteractorImpl> {
  private final Provider<DBBannerRepository> dbRepositoryProvider;

  private final Provider<NetworkBannerRepository> networkRepositoryProvider;

  public BannerInteractorImpl_Factory(
      Provider<DBBannerRepository> dbRepositoryProvider,
      Provider<NetworkBannerRepository> networkRepositoryProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public BannerInteractorImpl get() {
    return new BannerInteractorImpl(dbRepositoryProvider.get(), networkRepositoryProvider.get());
  }

  public static BannerInteractorImpl_Factory create(
      Provider<DBBannerRepository> dbRepositoryProvider,
      Provider<NetworkBannerRepository> networkRepositoryProvider) {
    return new BannerInteractorImpl_Factory(dbRepositoryProvider, networkRepositoryProvider);
  }
}
