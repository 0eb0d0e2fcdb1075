/*
 * A Dagger Factory that builds a new SettingsInteractorImpl on each get call. It takes a settings
 * repository and a resource repository from its two providers at the moment of that call.
 */
package com.zalnovia.app.domain.settings;

import com.zalnovia.app.repositories.common.ResourceRepository;
import com.zalnovia.app.repositories.common.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInteractorImpl_Factory implements Factory<SettingsInteractorImpl> {
  /**
   * The providers are kept unresolved, so nothing is obtained until get runs.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ResourceRepository> resourcesProvider;

  public SettingsInteractorImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ResourceRepository> resourcesProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SettingsInteractorImpl get() {
    // Both providers are queried here rather than in the constructor, so each get receives
    // whatever instances they hand out at that time.
    return new SettingsInteractorImpl(settingsRepositoryProvider.get(), resourcesProvider.get());
  }

  /**
   * A static entry point that only wraps the two providers without calling them.
   */
  public static SettingsInteractorImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ResourceRepository> resourcesProvider) {
    return new SettingsInteractorImpl_Factory(settingsRepositoryProvider, resourcesProvider);
  }
}
