/*
 * Dagger Factory for the CrashlyticsRepository binding. get takes an implementation from
 * repositoryProvider, hands it to the module's provideCrashlyticsRepository, and throws
 * NullPointerException with the fixed message if the result is null. create wraps the module and
 * provider, and the static proxy applies the same call and check to an implementation given
 * directly.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.repositories.common.CrashlyticsRepository;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashlyticsRepositoryFactory implements Factory<CrashlyticsRepository> {
  private final ApplicationModule module;
  private final Provider<CrashlyticsRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideCrashlyticsRepositoryFactory(
      ApplicationModule module,
      Provider<CrashlyticsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrashlyticsRepository get() {
    // The module method returns its argument unchanged, so the result is whichever instance the
    // provider yields on this call.
    return Preconditions.checkNotNull(
        module.provideCrashlyticsRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCrashlyticsRepositoryFactory create(
      ApplicationModule module,
      Provider<CrashlyticsRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideCrashlyticsRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideCrashlyticsRepository(CrashlyticsRepositoryImpl)}. */
  public static CrashlyticsRepository proxyProvideCrashlyticsRepository(
      ApplicationModule instance,
      CrashlyticsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideCrashlyticsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
