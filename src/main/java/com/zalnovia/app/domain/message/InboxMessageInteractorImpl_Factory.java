/*
 * Dagger factory that constructs InboxMessageInteractorImpl from providers for the settings,
 * database and network repositories. Each get() reads all three providers in constructor order and
 * returns a new interactor, so whether repositories are shared is decided by the providers.
 */
package com.zalnovia.app.domain.message;

import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.app.repositories.db.DBInboxMessagesRepository;
import com.zalnovia.app.repositories.network.NetworkMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxMessageInteractorImpl_Factory implements Factory<InboxMessageInteractorImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DBInboxMessagesRepository> dbRepositoryProvider;

  private final Provider<NetworkMessageRepository> networkRepositoryProvider;

  public InboxMessageInteractorImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DBInboxMessagesRepository> dbRepositoryProvider,
      Provider<NetworkMessageRepository> networkRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public InboxMessageInteractorImpl get() {
    // Arguments must follow the constructor's order: settings, database, network; the types
    // differ, so a swap would not compile.
    return new InboxMessageInteractorImpl(
        settingsRepositoryProvider.get(),
        dbRepositoryProvider.get(),
        networkRepositoryProvider.get());
  }

  /**
   * Static alias for the constructor; providers are stored and read only when get() is called.
   */
  public static InboxMessageInteractorImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DBInboxMessagesRepository> dbRepositoryProvider,
      Provider<NetworkMessageRepository> networkRepositoryProvider) {
    return new InboxMessageInteractorImpl_Factory(
        settingsRepositoryProvider, dbRepositoryProvider, networkRepositoryProvider);
  }
}
