/*
 * Supplies DownLinePresenter values to Dagger. It takes a DownLinePresenterImpl from the stored
 * provider and passes it through DownLineModule.provideDownLinePresenter. The constructor and
 * create only capture the module and provider.
 */
package com.zalnovia.app.di.modules;

import com.zalnovia.app.presentation.presenter.downline.DownLinePresenter;
import com.zalnovia.app.presentation.presenter.downline.DownLinePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownLineModule_ProvideDownLinePresenterFactory implements Factory<DownLinePresenter> {
  private final DownLineModule module;

  private final Provider<DownLinePresenterImpl> presenterProvider;

  public DownLineModule_ProvideDownLinePresenterFactory(DownLineModule module, Provider<DownLinePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DownLinePresenter get() {
    // Nothing is cached here, so each get asks the provider again. If the module method returns
    // null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideDownLinePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownLineModule_ProvideDownLinePresenterFactory create(DownLineModule module, Provider<DownLinePresenterImpl> presenterProvider) {
    return new DownLineModule_ProvideDownLinePresenterFactory(module, presenterProvider);
  }

  /**
   * This makes the same module call as get, for a caller that already has both the module and the
   * implementation.
   */
  public static DownLinePresenter proxyProvideDownLinePresenter(DownLineModule instance, DownLinePresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideDownLinePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
