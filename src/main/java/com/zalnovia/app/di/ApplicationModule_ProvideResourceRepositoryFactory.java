/*
 * Gives Dagger the ResourceRepository binding. It fetches a ResourceRepositoryImpl from its
 * provider and routes it through ApplicationModule.provideResourceRepository; a null return
 * becomes a NullPointerException rather than reaching consumers.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.repositories.common.ResourceRepository;
import com.zalnovia.app.repositories.common.ResourceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourceRepositoryFactory implements Factory<ResourceRepository> {
  private final ApplicationModule module;

  private final Provider<ResourceRepositoryImpl> resourceRepositoryProvider;

  public ApplicationModule_ProvideResourceRepositoryFactory(ApplicationModule module,
      Provider<ResourceRepositoryImpl> resourceRepositoryProvider) {
    this.module = module;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * The provider is queried before the module method runs, so any failure while building the
   * implementation surfaces here, before the null check is reached.
   */
  @Override
  public ResourceRepository get() {
    return Preconditions.checkNotNull(
        module.provideResourceRepository(resourceRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideResourceRepositoryFactory create(ApplicationModule module,
      Provider<ResourceRepositoryImpl> resourceRepositoryProvider) {
    return new ApplicationModule_ProvideResourceRepositoryFactory(module, resourceRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely: the caller supplies the implementation, and only the module
   * call and the null check remain.
   */
  public static ResourceRepository proxyProvideResourceRepository(ApplicationModule instance,
      ResourceRepositoryImpl resourceRepository) {
    return Preconditions.checkNotNull(
        instance.provideResourceRepository(resourceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
