/*
 * Builds a UserInteractorImpl for Dagger by pulling an account repository and a settings
 * repository from injected providers. The providers are stored at construction and queried only
 * inside get, so each get call asks both providers again and returns a new interactor.
 */
package com.zalnovia.app.domain.user;

import com.zalnovia.app.repositories.account.AccountRepository;
import com.zalnovia.app.repositories.common.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInteractorImpl_Factory implements Factory<UserInteractorImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public UserInteractorImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UserInteractorImpl get() {
    // Arguments follow the UserInteractorImpl constructor order: the account repository first,
    // then the settings repository.
    return new UserInteractorImpl(
        accountRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static UserInteractorImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UserInteractorImpl_Factory(accountRepositoryProvider, settingsRepositoryProvider);
  }
}
