/*
 * Sets the presenter field of a BuyVoucherFragment from a Provider. injectMembers takes one
 * instance from the provider per call, and the static injectPresenter lets a caller assign an
 * instance directly.
 */
package com.zalnovia.app.presentation.view.voucher;

import com.zalnovia.app.presentation.presenter.voucher.BuyVoucherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyVoucherFragment_MembersInjector
    implements MembersInjector<BuyVoucherFragment> {
  private final Provider<BuyVoucherPresenter> presenterProvider;

  public BuyVoucherFragment_MembersInjector(Provider<BuyVoucherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyVoucherFragment> create(
      Provider<BuyVoucherPresenter> presenterProvider) {
    return new BuyVoucherFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyVoucherFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BuyVoucherFragment instance, BuyVoucherPresenter presenter) {
    // This relies on the package-private field in the same package.
    instance.presenter = presenter;
  }
}
