/*
 * Dagger Factory for AnalyticsRepository. Each get calls the module's provideAnalyticsRepository
 * and throws NullPointerException if it returns null; the static proxy does the same for any
 * module instance.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.repositories.common.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsRepository get() {
    // Nothing is cached here, and the module method creates a new AnalyticsRepositoryImpl, so each
    // get returns a distinct object.
    return Preconditions.checkNotNull(
        module.provideAnalyticsRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAnalyticsRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsRepositoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideAnalyticsRepository()}. */
  public static AnalyticsRepository proxyProvideAnalyticsRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
