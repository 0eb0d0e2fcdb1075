/*
 * Sets the presenter field of a VoucherGroupsFragment, fetching the value from the provider on
 * each injectMembers call. The static injectPresenter writes the field directly, so the field must
 * stay visible within this package.
 */
package com.zalnovia.app.presentation.view.voucher;

import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherGroupsFragment_MembersInjector implements MembersInjector<VoucherGroupsFragment> {
  private final Provider<VoucherGroupsPresenter> presenterProvider;

  public VoucherGroupsFragment_MembersInjector(Provider<VoucherGroupsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoucherGroupsFragment> create(Provider<VoucherGroupsPresenter> presenterProvider) {
      return new VoucherGroupsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoucherGroupsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VoucherGroupsFragment instance, VoucherGroupsPresenter presenter) {
    instance.presenter = presenter;
  }
}
