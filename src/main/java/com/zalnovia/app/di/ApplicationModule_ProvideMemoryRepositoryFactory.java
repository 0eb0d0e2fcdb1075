/*
 * Dagger Factory for MemoryRepository. Each get calls the module's provideMemoryRepository and
 * throws NullPointerException if it returned null; create and the static proxy give the same
 * access from a module instance.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.repositories.common.MemoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMemoryRepositoryFactory implements Factory<MemoryRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMemoryRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MemoryRepository get() {
    // The module method builds a new MemoryRepositoryImpl per call, so repeated get calls return
    // distinct objects.
    return Preconditions.checkNotNull(
        module.provideMemoryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideMemoryRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMemoryRepositoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideMemoryRepository()}. */
  public static MemoryRepository proxyProvideMemoryRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemoryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
