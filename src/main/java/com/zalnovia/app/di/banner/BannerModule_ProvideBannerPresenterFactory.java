/*
 * Backs the BannerPresenter binding. get fetches a BannerPresenterImpl from presenterProvider,
 * hands it to BannerModule.provideBannerPresenter, and rejects a null result with
 * NullPointerException and the given message. provideBannerPresenter returns its parameter as is,
 * so the check can trip only when the provider returns null.
 */
package com.zalnovia.app.di.banner;

import com.zalnovia.app.presentation.presenter.banner.BannerPresenter;
import com.zalnovia.app.presentation.presenter.banner.BannerPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModule_ProvideBannerPresenterFactory implements Factory<BannerPresenter> {
  private final BannerModule module;

  /**
   * Nothing is stored between calls; every get asks this provider again.
   */
  private final Provider<BannerPresenterImpl> presenterProvider;

  public BannerModule_ProvideBannerPresenterFactory(BannerModule module,
      Provider<BannerPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BannerPresenter get() {
    return Preconditions.checkNotNull(
        module.provideBannerPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BannerModule_ProvideBannerPresenterFactory create(BannerModule module,
      Provider<BannerPresenterImpl> presenterProvider) {
    return new BannerModule_ProvideBannerPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form that skips the provider and applies the module method and the null check to a
   * presenter the caller supplies.
   */
  public static BannerPresenter proxyProvideBannerPresenter(BannerModule instance,
      BannerPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.provideBannerPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
