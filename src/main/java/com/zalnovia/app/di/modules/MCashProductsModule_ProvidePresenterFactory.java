/*
 * Yields the ProvidersListPresenter binding for MCashProductsModule by feeding a
 * ProvidersListPresenterImpl from the Provider into providePresenter. Construction does nothing
 * beyond storing the module and the Provider, so the presenter is first obtained on the first
 * get().
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenter;
import com.zalnovia.app.presentation.presenter.providers.ProvidersListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MCashProductsModule_ProvidePresenterFactory implements Factory<ProvidersListPresenter> {
  private final MCashProductsModule module;

  /**
   * Asked once per get(); whether it returns the same presenter each time is decided by that
   * Provider, not by this factory.
   */
  private final Provider<ProvidersListPresenterImpl> presenterProvider;

  public MCashProductsModule_ProvidePresenterFactory(
      MCashProductsModule module, Provider<ProvidersListPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProvidersListPresenter get() {
    return Preconditions.checkNotNull(
    module.providePresenter(presenterProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MCashProductsModule_ProvidePresenterFactory create(
      MCashProductsModule module, Provider<ProvidersListPresenterImpl> presenterProvider) {
    return new MCashProductsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** This method simply delegates the call to MCashProductsModule#providePresenter(ProvidersListPresenterImpl). */
  public static ProvidersListPresenter proxyProvidePresenter(
      MCashProductsModule instance, ProvidersListPresenterImpl presenter) {
    // Throws NullPointerException if providePresenter returns null for the given instance.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
