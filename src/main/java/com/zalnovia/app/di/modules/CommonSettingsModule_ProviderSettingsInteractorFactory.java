/*
 * Supplies SettingsInteractor values to Dagger. It takes a SettingsInteractorImpl from the stored
 * provider and passes it through CommonSettingsModule.providerSettingsInteractor. The constructor
 * and create only capture the module and provider.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.domain.settings.SettingsInteractor;
import com.zalnovia.app.domain.settings.SettingsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonSettingsModule_ProviderSettingsInteractorFactory implements Factory<SettingsInteractor> {
  private final CommonSettingsModule module;

  private final Provider<SettingsInteractorImpl> interactorProvider;

  public CommonSettingsModule_ProviderSettingsInteractorFactory(CommonSettingsModule module, Provider<SettingsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsInteractor get() {
    // This factory caches nothing, so the one shared @Singleton instance can only come from
    // whatever holds this factory. A null from the module method throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.providerSettingsInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonSettingsModule_ProviderSettingsInteractorFactory create(CommonSettingsModule module, Provider<SettingsInteractorImpl> interactorProvider) {
    return new CommonSettingsModule_ProviderSettingsInteractorFactory(module, interactorProvider);
  }

  /**
   * This makes the same module call as get, for a caller that already has both the module and the
   * implementation.
   */
  public static SettingsInteractor proxyProviderSettingsInteractor(CommonSettingsModule instance, SettingsInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.providerSettingsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
