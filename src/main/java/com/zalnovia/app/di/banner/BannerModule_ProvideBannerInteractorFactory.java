/*
 * Backs the BannerInteractor binding. get pulls a BannerInteractorImpl from its provider, passes
 * it to BannerModule.provideBannerInteractor, and throws NullPointerException if that returns
 * null. Because that method returns its argument unchanged, the check fails only when the provider
 * itself yields null.
 */
package com.zalnovia.app.di.banner;

import com.zalnovia.app.domain.banner.BannerInteractor;
import com.zalnovia.app.domain.banner.BannerInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModule_ProvideBannerInteractorFactory implements Factory<BannerInteractor> {
  private final BannerModule module;

  /**
   * This class stores no result, so it calls the provider again on every get.
   */
  private final Provider<BannerInteractorImpl> interactorProvider;

  public BannerModule_ProvideBannerInteractorFactory(BannerModule module,
      Provider<BannerInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BannerInteractor get() {
    return Preconditions.checkNotNull(
        module.provideBannerInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BannerModule_ProvideBannerInteractorFactory create(BannerModule module,
      Provider<BannerInteractorImpl> interactorProvider) {
    return new BannerModule_ProvideBannerInteractorFactory(module, interactorProvider);
  }

  /**
   * Static form that takes the module and the implementation directly and applies the same null
   * check.
   */
  public static BannerInteractor proxyProvideBannerInteractor(BannerModule instance,
      BannerInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideBannerInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
