/*
 * Fills the presenter and navigator-holder fields of a SplashActivity from two Providers.
 * injectMembers sets the presenter first and then the navigator holder, taking one instance from
 * each provider. The static helpers let a caller set either field on its own.
 */
package com.zalnovia.app.presentation.view.splash;

import com.zalnovia.app.presentation.presenter.splash.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call to injectMembers asks the providers again, so the fields hold whatever they return
    // at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectPresenter(
      SplashActivity instance, SplashPresenter presenter) {
    // Direct field writes depend on the fields being package-private in the same package.
    instance.presenter = presenter;
  }

  public static void injectNavigatorHolder(
      SplashActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
