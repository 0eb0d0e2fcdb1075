/*
 * Fills MyAccountActivity's navigatorHolder field from a Provider. The constructor or create
 * stores the provider. Each injectMembers call takes one value from it and writes that value
 * through the static injectNavigatorHolder, which assigns the package-private field directly and
 * can also be called on its own.
 */
package com.zalnovia.app.presentation.view.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class MyAccountActivity_MembersInjector
    implements MembersInjector<MyAccountActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public MyAccountActivity_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new MyAccountActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // Whether this returns a shared holder depends on the provider's binding.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(MyAccountActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
