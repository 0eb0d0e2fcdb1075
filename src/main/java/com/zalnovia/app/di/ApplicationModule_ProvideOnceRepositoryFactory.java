/*
 * Supplies OnceRepository instances to Dagger. It pulls a OnceRepositoryImpl from the injected
 * provider, passes it through ApplicationModule.provideOnceRepository, and throws
 * NullPointerException if that method returns null.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.repositories.common.OnceRepository;
import com.zalnovia.app.repositories.common.OnceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOnceRepositoryFactory implements Factory<OnceRepository> {
  private final ApplicationModule module;

  /**
   * Consulted on every get call, so whether a fresh implementation is built each time depends on
   * how this provider is bound, not on this class.
   */
  private final Provider<OnceRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideOnceRepositoryFactory(ApplicationModule module,
      Provider<OnceRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnceRepository get() {
    return Preconditions.checkNotNull(
        module.provideOnceRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideOnceRepositoryFactory create(ApplicationModule module,
      Provider<OnceRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideOnceRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Same null check as get, but the caller supplies the module and an already built
   * implementation, so no provider is used.
   */
  public static OnceRepository proxyProvideOnceRepository(ApplicationModule instance,
      OnceRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideOnceRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
