/*
 * Fills FriendActivity's router and navigatorHolder fields from two providers. injectMembers calls
 * get on each provider every time it runs, then assigns the results through the static helpers.
 * Those helpers write the package-private fields directly, so they work only from this package.
 * FriendActivity triggers this through AndroidInjection.inject in onCreate.
 */
package com.zalnovia.appold.screens.friend;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class FriendActivity_MembersInjector implements MembersInjector<FriendActivity> {
    private final Provider<CRouter> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;

    public FriendActivity_MembersInjector(Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
    }

    public static MembersInjector<FriendActivity> create(Provider<CRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
        return new FriendActivity_MembersInjector(routerProvider, navigatorHolderProvider);
    }

    @Override
    public void injectMembers(FriendActivity instance) {
        injectRouter(instance, routerProvider.get());
        injectNavigatorHolder(instance, navigatorHolderProvider.get());
    }

    public static void injectRouter(FriendActivity instance, CRouter router) {
        instance.router = router;
    }

    public static void injectNavigatorHolder(FriendActivity instance, NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }
}
