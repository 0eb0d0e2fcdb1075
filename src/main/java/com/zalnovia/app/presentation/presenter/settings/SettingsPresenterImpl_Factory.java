/*
 * Dagger factory that builds a new SettingsPresenterImpl on each get(), resolving the interactor
 * from its Provider at that moment.
 */
package com.zalnovia.app.presentation.presenter.settings;

import com.zalnovia.app.domain.settings.SettingsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterImpl_Factory implements Factory<SettingsPresenterImpl> {
  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public SettingsPresenterImpl_Factory(Provider<SettingsInteractor> settingsInteractorProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    // No instance is cached here, so each call yields a separate presenter.
    return new SettingsPresenterImpl(settingsInteractorProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static SettingsPresenterImpl_Factory create(Provider<SettingsInteractor> settingsInteractorProvider) {
    return new SettingsPresenterImpl_Factory(settingsInteractorProvider);
  }
}
