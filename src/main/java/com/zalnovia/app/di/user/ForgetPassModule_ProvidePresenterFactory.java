/*
 * Provider of ForgetPassPresenter. On each get() it takes an implementation from
 * presenterProvider, passes it through ForgetPassModule.providePresenter, and throws
 * NullPointerException on a null result. create builds the factory for wiring, and the static
 * proxy does the same call and check for a presenter the caller already holds.
 */
package com.zalnovia.app.di.user;

import com.zalnovia.app.presentation.presenter.login.ForgetPassPresenter;
import com.zalnovia.app.presentation.presenter.login.ForgetPassPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPassModule_ProvidePresenterFactory
    implements Factory<ForgetPassPresenter> {
  private final ForgetPassModule module;

  private final Provider<ForgetPassPresenterImpl> presenterProvider;

  public ForgetPassModule_ProvidePresenterFactory(
      ForgetPassModule module, Provider<ForgetPassPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgetPassPresenter get() {
    // No caching is done here: sharing within @ForgetPassScope depends on the component wrapping
    // this factory in a scoped provider.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPassModule_ProvidePresenterFactory create(
      ForgetPassModule module, Provider<ForgetPassPresenterImpl> presenterProvider) {
    return new ForgetPassModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ForgetPassPresenter proxyProvidePresenter(
      ForgetPassModule instance, ForgetPassPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
