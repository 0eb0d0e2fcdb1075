/*
 * Provider of RegistrationPresenter. On each get() it takes an implementation from
 * presenterProvider, hands it to RegistrationModule.providePresenter, and throws
 * NullPointerException when the result is null. create builds the factory for component wiring,
 * and the static proxy repeats the same call and check for a presenter the caller already has.
 */
package com.zalnovia.app.di.user;

import com.zalnovia.app.presentation.presenter.login.RegistrationPresenter;
import com.zalnovia.app.presentation.presenter.login.RegistrationPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ProvidePresenterFactory
    implements Factory<RegistrationPresenter> {
  private final RegistrationModule module;

  private final Provider<RegistrationPresenterImpl> presenterProvider;

  public RegistrationModule_ProvidePresenterFactory(
      RegistrationModule module, Provider<RegistrationPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // No caching is done here: sharing one presenter per @RegistrationScope depends on the
    // component wrapping this factory in a scoped provider.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationModule_ProvidePresenterFactory create(
      RegistrationModule module, Provider<RegistrationPresenterImpl> presenterProvider) {
    return new RegistrationModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static RegistrationPresenter proxyProvidePresenter(
      RegistrationModule instance, RegistrationPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
