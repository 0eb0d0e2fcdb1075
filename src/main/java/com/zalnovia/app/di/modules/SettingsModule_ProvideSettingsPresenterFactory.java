/*
 * Supplies SettingsPresenter by asking the Provider for a SettingsPresenterImpl and passing it
 * through SettingsModule.provideSettingsPresenter. The factory keeps only the module and the
 * Provider, so every get() makes both calls again.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.settings.SettingsPresenter;
import com.zalnovia.app.presentation.presenter.settings.SettingsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  /**
   * Not touched by the constructor or create; it is first read inside get().
   */
  private final Provider<SettingsPresenterImpl> presenterProvider;

  public SettingsModule_ProvideSettingsPresenterFactory(
      SettingsModule module, Provider<SettingsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsPresenter get() {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
    module.provideSettingsPresenter(presenterProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsModule_ProvideSettingsPresenterFactory create(
      SettingsModule module, Provider<SettingsPresenterImpl> presenterProvider) {
    return new SettingsModule_ProvideSettingsPresenterFactory(module, presenterProvider);
  }

  /** This method simply delegates the call to
    SettingsModule#provideSettingsPresenter(SettingsPresenterImpl). */
  public static SettingsPresenter proxyProvideSettingsPresenter(
      SettingsModule instance, SettingsPresenterImpl presenter) {
    // Applies the module method to a given presenter, skipping the Provider, with the same check.
    return Preconditions.checkNotNull(
        instance.provideSettingsPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
