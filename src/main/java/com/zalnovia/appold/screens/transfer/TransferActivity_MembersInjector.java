/*
 * Fills TransferActivity's navigatorHolder from a Provider: injectMembers asks the provider on
 * each call and delegates to the static setter. This direct field write needs the field to stay
 * non-private and in this package.
 */
package com.zalnovia.appold.screens.transfer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class TransferActivity_MembersInjector implements MembersInjector<TransferActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public TransferActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {  
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<TransferActivity> create(Provider<NavigatorHolder> navigatorHolderProvider) {  
      return new TransferActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(TransferActivity instance) {  
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(TransferActivity instance, NavigatorHolder navigatorHolder) {  
    instance.navigatorHolder = navigatorHolder;
  }
}
