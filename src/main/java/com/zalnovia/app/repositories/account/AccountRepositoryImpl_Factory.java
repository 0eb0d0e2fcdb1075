/*
 * Dagger factory that builds a new AccountRepositoryImpl on each get call. It pulls a
 * RetrofitService and a CrashlyticsRepository from the providers it was created with. The
 * providers are resolved at get time, not in the constructor, so any scoping or caching is left to
 * them.
 */
package com.zalnovia.app.repositories.account;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.repositories.common.CrashlyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<RetrofitService> retrofitProvider;

  private final Provider<CrashlyticsRepository> crashlyticsRepositoryProvider;

  public AccountRepositoryImpl_Factory(
      Provider<RetrofitService> retrofitProvider,
      Provider<CrashlyticsRepository> crashlyticsRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Argument order must match the AccountRepositoryImpl constructor: network service first, then
    // crash reporting.
    return new AccountRepositoryImpl(retrofitProvider.get(), crashlyticsRepositoryProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      Provider<RetrofitService> retrofitProvider,
      Provider<CrashlyticsRepository> crashlyticsRepositoryProvider) {
    return new AccountRepositoryImpl_Factory(retrofitProvider, crashlyticsRepositoryProvider);
  }
}
