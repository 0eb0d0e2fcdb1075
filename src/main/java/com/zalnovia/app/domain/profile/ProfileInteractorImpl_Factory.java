/*
 * Dagger factory that builds a ProfileInteractorImpl on request, taking a SettingsRepository from
 * the held provider each time get is called.
 */
package com.zalnovia.app.domain.profile;

import com.zalnovia.app.repositories.common.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractorImpl_Factory implements Factory<ProfileInteractorImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProfileInteractorImpl_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProfileInteractorImpl get() {
    // A new interactor is constructed on every call, wrapping whatever repository the provider
    // returns at that moment.
    return new ProfileInteractorImpl(settingsRepositoryProvider.get());
  }

  public static ProfileInteractorImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProfileInteractorImpl_Factory(settingsRepositoryProvider);
  }
}
