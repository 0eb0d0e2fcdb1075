/*
 * Injects CurrentBalanceFragment's presenter: injectMembers takes a value from the Provider on
 * each call and hands it to injectPresenter.
 */
package com.zalnovia.app.presentation.view.currentbalance;

import com.zalnovia.app.presentation.presenter.currentbalance.CurrentBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentBalanceFragment_MembersInjector implements MembersInjector<CurrentBalanceFragment> {
  private final Provider<CurrentBalancePresenter> presenterProvider;

  public CurrentBalanceFragment_MembersInjector(Provider<CurrentBalancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurrentBalanceFragment> create(
      Provider<CurrentBalancePresenter> presenterProvider) {
      return new CurrentBalanceFragment_MembersInjector(presenterProvider);  }

  @Override
  public void injectMembers(CurrentBalanceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, with no null check, so a null from the Provider
   * would leave the fragment without a presenter.
   */
  public static void injectPresenter(CurrentBalanceFragment instance,
      CurrentBalancePresenter presenter) {
    instance.presenter = presenter;
  }
}
