/*
 * Provider of CurrentBalancePresenter. On each get() it obtains a CurrentBalancePresenterImpl from
 * presenterProvider, passes it through UserModule.provideCurrentBalancePresenter, and throws
 * NullPointerException on a null result. create builds the factory for wiring, and the static
 * proxy applies the same call and check to a presenter the caller supplies.
 */
package com.zalnovia.app.di.user;

import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenter;
import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideCurrentBalancePresenterFactory
    implements Factory<CurrentBalancePresenter> {
  private final UserModule module;

  private final Provider<CurrentBalancePresenterImpl> presenterProvider;

  public UserModule_ProvideCurrentBalancePresenterFactory(
      UserModule module, Provider<CurrentBalancePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CurrentBalancePresenter get() {
    // Each call re-reads presenterProvider, so the single shared presenter promised by @Singleton
    // depends on the component wrapping this factory in a caching provider.
    return Preconditions.checkNotNull(
        module.provideCurrentBalancePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideCurrentBalancePresenterFactory create(
      UserModule module, Provider<CurrentBalancePresenterImpl> presenterProvider) {
    return new UserModule_ProvideCurrentBalancePresenterFactory(module, presenterProvider);
  }

  public static CurrentBalancePresenter proxyProvideCurrentBalancePresenter(
      UserModule instance, CurrentBalancePresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.provideCurrentBalancePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
