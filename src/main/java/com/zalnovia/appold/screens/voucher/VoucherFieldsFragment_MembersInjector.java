/*
 * Dagger member injector for VoucherFieldsFragment. It holds a presenter provider and, in
 * injectMembers, takes one presenter from it and writes it into the fragment's package-private
 * presenter field when the fragment is injected.
 */
package com.zalnovia.appold.screens.voucher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherFieldsFragment_MembersInjector implements MembersInjector<VoucherFieldsFragment> {
  private final Provider<VoucherFieldsPresenter> presenterProvider;

  public VoucherFieldsFragment_MembersInjector(Provider<VoucherFieldsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoucherFieldsFragment> create(Provider<VoucherFieldsPresenter> presenterProvider) {
    return new VoucherFieldsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoucherFieldsFragment instance) {
    // Calls the provider once per injection; whether that gives a new presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VoucherFieldsFragment instance, VoucherFieldsPresenter presenter) {
    instance.presenter = presenter;
  }
}
