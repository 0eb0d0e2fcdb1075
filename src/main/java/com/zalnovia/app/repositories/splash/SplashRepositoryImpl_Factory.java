/*
 * Dagger factory for `SplashRepositoryImpl`, holding providers for its two dependencies rather
 * than the dependencies themselves.
 */
package com.zalnovia.app.repositories.splash;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.repositories.common.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepositoryImpl_Factory implements Factory<SplashRepositoryImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RetrofitService> retrofitProvider;

  public SplashRepositoryImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RetrofitService> retrofitProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashRepositoryImpl get() {
    // Each call resolves both providers at that moment and returns a new repository instance.
    return new SplashRepositoryImpl(settingsRepositoryProvider.get(), retrofitProvider.get());
  }

  public static SplashRepositoryImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RetrofitService> retrofitProvider) {
    return new SplashRepositoryImpl_Factory(settingsRepositoryProvider, retrofitProvider);
  }
}
