/*
 * Supplies SettingsRepository values to Dagger. It takes a SettingsRepositoryImpl from the stored
 * provider and passes it through CommonSettingsModule.provideSettingsRepository. The constructor
 * and create only capture the module and provider.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.app.repositories.common.SettingsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonSettingsModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final CommonSettingsModule module;

  private final Provider<SettingsRepositoryImpl> repositoryProvider;

  public CommonSettingsModule_ProvideSettingsRepositoryFactory(CommonSettingsModule module, Provider<SettingsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // This factory caches nothing, so the one shared @Singleton instance can only come from
    // whatever holds this factory. A null from the module method throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideSettingsRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonSettingsModule_ProvideSettingsRepositoryFactory create(CommonSettingsModule module, Provider<SettingsRepositoryImpl> repositoryProvider) {
    return new CommonSettingsModule_ProvideSettingsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * This makes the same module call as get, for a caller that already has both the module and the
   * implementation.
   */
  public static SettingsRepository proxyProvideSettingsRepository(CommonSettingsModule instance, SettingsRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideSettingsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
