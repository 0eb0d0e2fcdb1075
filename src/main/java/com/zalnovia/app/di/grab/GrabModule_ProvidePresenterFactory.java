/*
 * Supplies GrabRegisterPresenter values to Dagger by taking a GrabRegisterPresenterImpl from the
 * stored provider and passing it through GrabModule.providePresenter. The constructor and create
 * only capture the module and provider. The static proxy makes the same module call for a caller
 * that already holds both objects.
 */
package com.zalnovia.app.di.grab;

import com.zalnovia.app.presentation.presenter.grab.GrabRegisterPresenter;
import com.zalnovia.app.presentation.presenter.grab.GrabRegisterPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrabModule_ProvidePresenterFactory
    implements Factory<GrabRegisterPresenter> {
  private final GrabModule module;

  private final Provider<GrabRegisterPresenterImpl> presenterProvider;

  public GrabModule_ProvidePresenterFactory(
      GrabModule module, Provider<GrabRegisterPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GrabRegisterPresenter get() {
    // Nothing is cached here, so each get asks the provider again. If the module method returns
    // null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GrabModule_ProvidePresenterFactory create(
      GrabModule module, Provider<GrabRegisterPresenterImpl> presenterProvider) {
    return new GrabModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static GrabRegisterPresenter proxyProvidePresenter(
      GrabModule instance, GrabRegisterPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
