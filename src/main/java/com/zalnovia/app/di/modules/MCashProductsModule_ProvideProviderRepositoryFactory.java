/*
 * Provides the ProviderRepository binding: get() obtains a ProviderRepositoryImpl from the
 * Provider and returns whatever MCashProductsModule.provideProviderRepository gives back for it. A
 * null from that method is turned into a NullPointerException, so get() never returns null.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.repositories.providers.ProviderRepository;
import com.zalnovia.app.repositories.providers.ProviderRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MCashProductsModule_ProvideProviderRepositoryFactory implements Factory<ProviderRepository> {
  private final MCashProductsModule module;

  /**
   * Feeds the concrete repository into the module method; it is not read until get() runs.
   */
  private final Provider<ProviderRepositoryImpl> repositoryProvider;

  public MCashProductsModule_ProvideProviderRepositoryFactory(
      MCashProductsModule module, Provider<ProviderRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProviderRepository get() {
    return Preconditions.checkNotNull(
    module.provideProviderRepository(repositoryProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the arguments without checking them, so a null module only fails later inside get().
   */
  public static MCashProductsModule_ProvideProviderRepositoryFactory create(
      MCashProductsModule module, Provider<ProviderRepositoryImpl> repositoryProvider) {
    return new MCashProductsModule_ProvideProviderRepositoryFactory(module, repositoryProvider);
  }

  /** This method simply delegates the call to
    MCashProductsModule#provideProviderRepository(ProviderRepositoryImpl). */
  public static ProviderRepository proxyProvideProviderRepository(
      MCashProductsModule instance, ProviderRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideProviderRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
