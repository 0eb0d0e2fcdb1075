/*
 * Dagger Factory for the AnalyticInteractor binding. get takes an AnalyticInteractorImpl from
 * interactorProvider, passes it to the module's provideAnalyticInteractor, and throws
 * NullPointerException with the fixed message if the result is null. create wraps a module and a
 * provider, and the static proxy runs the same call and check on an implementation passed in
 * directly.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.domain.common.AnalyticInteractor;
import com.zalnovia.app.domain.common.AnalyticInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticInteractorFactory implements Factory<AnalyticInteractor> {
  private final ApplicationModule module;
  private final Provider<AnalyticInteractorImpl> interactorProvider;

  public ApplicationModule_ProvideAnalyticInteractorFactory(
      ApplicationModule module,
      Provider<AnalyticInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AnalyticInteractor get() {
    // The provider is asked again on every get, so whether the same instance comes back depends on
    // the provider supplied to this factory.
    return Preconditions.checkNotNull(
        module.provideAnalyticInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAnalyticInteractorFactory create(
      ApplicationModule module,
      Provider<AnalyticInteractorImpl> interactorProvider) {
    return new ApplicationModule_ProvideAnalyticInteractorFactory(module, interactorProvider);
  }

  /** Proxies {@link ApplicationModule#provideAnalyticInteractor(AnalyticInteractorImpl)}. */
  public static AnalyticInteractor proxyProvideAnalyticInteractor(
      ApplicationModule instance,
      AnalyticInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
