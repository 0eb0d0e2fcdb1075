/*
 * Provider of ChangePassPresenter. On each get() it takes an implementation from
 * presenterProvider, hands it to ChangePassModule.providePresenter, and throws
 * NullPointerException if the result is null. create wires a new factory, and the static proxy
 * runs the same call and check on an instance the caller supplies.
 */
package com.zalnovia.app.di.user;

import com.zalnovia.app.presentation.presenter.login.ChangePassPresenter;
import com.zalnovia.app.presentation.presenter.login.ChangePassPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePassModule_ProvidePresenterFactory implements Factory<ChangePassPresenter> {
  private final ChangePassModule module;

  private final Provider<ChangePassPresenterImpl> presenterProvider;

  public ChangePassModule_ProvidePresenterFactory(
      ChangePassModule module, Provider<ChangePassPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePassPresenter get() {
    // Nothing is cached here: the single instance per @ChangePassScope relies on the component
    // wrapping this factory in a scoped provider.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePassModule_ProvidePresenterFactory create(
      ChangePassModule module, Provider<ChangePassPresenterImpl> presenterProvider) {
    return new ChangePassModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ChangePassPresenter proxyProvidePresenter(
      ChangePassModule instance, ChangePassPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
