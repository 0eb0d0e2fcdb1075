/*
 * Supplies an AbstractOperatorFragment with a CRouter, taking a value from the provider on each
 * injectMembers call.
 */
package com.zalnovia.appold.screens.payment;

import com.zalnovia.app.utils.cicirone.CRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractOperatorFragment_MembersInjector implements MembersInjector<AbstractOperatorFragment> {
    private final Provider<CRouter> routerProvider;

    public AbstractOperatorFragment_MembersInjector(Provider<CRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<AbstractOperatorFragment> create(Provider<CRouter> routerProvider) {
        return new AbstractOperatorFragment_MembersInjector(routerProvider);
    }

    @Override
    public void injectMembers(AbstractOperatorFragment instance) {
        // The router field is set through the parent fragment's static injector helper, and no
        // other members are injected.
        AbstractPaymentFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    }
}
