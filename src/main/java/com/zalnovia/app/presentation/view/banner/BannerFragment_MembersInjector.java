/*
 * Sets BannerFragment's presenter field from a Provider, taking a new value from get() on each
 * injectMembers call.
 */
package com.zalnovia.app.presentation.view.banner;

import com.zalnovia.app.presentation.presenter.banner.BannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerFragment_MembersInjector implements MembersInjector<BannerFragment> {
  private final Provider<BannerPresenter> presenterProvider;

  public BannerFragment_MembersInjector(Provider<BannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannerFragment> create(Provider<BannerPresenter> presenterProvider) {
      return new BannerFragment_MembersInjector(presenterProvider);  }

  @Override
  public void injectMembers(BannerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BannerFragment instance, BannerPresenter presenter) {
    // Writes the field directly, which is why BannerFragment.presenter cannot be private.
    instance.presenter = presenter;
  }
}
