/*
 * Fills the two injected fields of PaymentActivity from the two providers given at construction.
 * injectMembers gets one instance from each provider per call, then assigns the presenter first
 * and the navigator holder second. The assignments work because the activity's fields are
 * package-private and this class is in the same package.
 */
package com.zalnovia.app.presentation.view.providers;

import com.zalnovia.app.presentation.presenter.providers.PaymentProviderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PaymentProviderPresenter> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public PaymentActivity_MembersInjector(
      Provider<PaymentProviderPresenter> presenterProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<PaymentProviderPresenter> presenterProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
      return new PaymentActivity_MembersInjector(presenterProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Each call asks the providers again, so whether the activity gets a new or a shared instance
    // depends entirely on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectPresenter(PaymentActivity instance, PaymentProviderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigatorHolder(PaymentActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
