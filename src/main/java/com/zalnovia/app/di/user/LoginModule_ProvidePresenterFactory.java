/*
 * Provider of LoginPresenter. On each get() it takes an implementation from presenterProvider,
 * routes it through LoginModule.providePresenter, and throws NullPointerException if the result is
 * null. create builds the factory, and the static proxy applies the same call and check to a given
 * presenter.
 */
package com.zalnovia.app.di.user;

import com.zalnovia.app.presentation.presenter.login.LoginPresenter;
import com.zalnovia.app.presentation.presenter.login.LoginPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginPresenterImpl> presenterProvider;

  public LoginModule_ProvidePresenterFactory(
      LoginModule module, Provider<LoginPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginPresenter get() {
    // The module returns its argument unchanged, so any reuse across calls comes from a scoped
    // presenterProvider, not from this class.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvidePresenterFactory create(
      LoginModule module, Provider<LoginPresenterImpl> presenterProvider) {
    return new LoginModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static LoginPresenter proxyProvidePresenter(
      LoginModule instance, LoginPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
