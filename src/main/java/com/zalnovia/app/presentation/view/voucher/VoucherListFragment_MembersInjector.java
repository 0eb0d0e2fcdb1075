/*
 * Sets the presenter field of a VoucherListFragment, fetching the value from the provider on each
 * injectMembers call. The static injectPresenter writes the field directly, so the field must stay
 * visible within this package.
 */
package com.zalnovia.app.presentation.view.voucher;

import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherListFragment_MembersInjector implements MembersInjector<VoucherListFragment> {
  private final Provider<VoucherListPresenter> presenterProvider;

  public VoucherListFragment_MembersInjector(Provider<VoucherListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoucherListFragment> create(Provider<VoucherListPresenter> presenterProvider) {
      return new VoucherListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoucherListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VoucherListFragment instance, VoucherListPresenter presenter) {
    instance.presenter = presenter;
  }
}
