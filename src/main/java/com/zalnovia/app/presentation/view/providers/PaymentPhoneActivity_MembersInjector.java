/*
 * Sets the single NavigatorHolder field of PaymentPhoneActivity from the provider given at
 * construction. injectMembers gets one holder per call. The field can be assigned directly because
 * it is package-private and this class is in the same package.
 */
package com.zalnovia.app.presentation.view.providers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class PaymentPhoneActivity_MembersInjector implements MembersInjector<PaymentPhoneActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public PaymentPhoneActivity_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<PaymentPhoneActivity> create(Provider<NavigatorHolder> navigatorHolderProvider) {
      return new PaymentPhoneActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(PaymentPhoneActivity instance) {
    // A fresh get on every call; whether the holder is shared depends on the provider's scope.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(PaymentPhoneActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
