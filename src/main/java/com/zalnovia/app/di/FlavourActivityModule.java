/*
 * Declares Dagger Android injectors for five activities. Each annotated method makes Dagger build
 * a subcomponent that can inject members into that activity type.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.app.presentation.view.favorite.FavoritesActivity;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneActivity;
import com.zalnovia.app.presentation.view.providers.ProvidersListActivity;
import com.zalnovia.app.presentation.view.qr.QRActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FlavourActivityModule {

    /**
     * Both payment activities pair ProductsScope with MCashProductsModule, so scoped bindings from
     * that module are reused only within each activity's own subcomponent.
     */
    @ProductsScope
    @ContributesAndroidInjector(modules = MCashProductsModule.class)
    abstract PaymentActivity contributePaymentActivity();

    @ProductsScope
    @ContributesAndroidInjector(modules = MCashProductsModule.class)
    abstract PaymentPhoneActivity contributePaymentPhoneActivity();

    /**
     * The remaining three carry no scope or extra module, so they inject only what the parent
     * graph already binds.
     */
    @ContributesAndroidInjector
    abstract QRActivity contributeQrActivity();

    @ContributesAndroidInjector
    abstract FavoritesActivity contributeFavoritesActivity();

    @ContributesAndroidInjector
    abstract ProvidersListActivity contributeProductsListActivity();

}
