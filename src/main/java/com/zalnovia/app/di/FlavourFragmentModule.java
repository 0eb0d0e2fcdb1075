/*
 * Registers Dagger Android injectors for nine fragments. Each method yields its own subcomponent,
 * usually with a scope and an extra module that adds the bindings that fragment needs beyond the
 * parent graph. Fragments that share a module and scope, such as the payment fragments and
 * ProvidersListFragment with MCashProductsModule, still get separate subcomponents, so scoped
 * objects are not shared between them.
 */
package com.zalnovia.app.di;

import com.zalnovia.app.di.modules.FavoriteCategoryModule;
import com.zalnovia.app.di.modules.MCashProductsModule;
import com.zalnovia.app.di.modules.ProfileModule;
import com.zalnovia.app.di.modules.QRModule;
import com.zalnovia.app.di.scopes.FavoriteCategoryScope;
import com.zalnovia.app.di.scopes.ProductsScope;
import com.zalnovia.app.di.scopes.ProfileScope;
import com.zalnovia.app.di.scopes.QRScope;
import com.zalnovia.app.presentation.view.favorite.FavoriteCategoriesFragment;
import com.zalnovia.app.presentation.view.profile.ProfileFragment;
import com.zalnovia.app.presentation.view.providers.ProvidersListFragment;
import com.zalnovia.app.presentation.view.qr.QRFragment;
import com.zalnovia.app.presentation.view.qr.QRInitFragment;
import com.zalnovia.appold.screens.payment.PaymentGrabFragment;
import com.zalnovia.appold.screens.payment.PaymentOperatorFragment;
import com.zalnovia.appold.screens.payment.PaymentPhoneFragment;
import com.zalnovia.appold.screens.payment.PaymentProductFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FlavourFragmentModule {


    /**
     * ProfileModule's scoped bindings live as long as this fragment's subcomponent.
     */
    @ProfileScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract ProfileFragment contributeProfileFragment();

    /**
     * This fragment, the next three, and ProvidersListFragment below all pair ProductsScope with
     * MCashProductsModule, as the payment activities do, so a change to that module affects every
     * one of them.
     */
    @ProductsScope
    @ContributesAndroidInjector(modules = MCashProductsModule.class)
    abstract PaymentProductFragment contributePaymentProductFragment();

    @ProductsScope
    @ContributesAndroidInjector(modules = MCashProductsModule.class)
    abstract PaymentOperatorFragment contributePaymentOperatorFragment();

    @ProductsScope
    @ContributesAndroidInjector(modules = MCashProductsModule.class)
    abstract PaymentPhoneFragment contributePaymentPhoneFragment();

    @ProductsScope
    @ContributesAndroidInjector(modules = MCashProductsModule.class)
    abstract PaymentGrabFragment contributePaymentGrabFragment();

    /**
     * Both QR fragments use QRModule under QRScope; the order of the two annotations makes no
     * difference to Dagger.
     */
    @ContributesAndroidInjector(modules = QRModule.class)
    @QRScope
    abstract QRFragment contributeQrFragment();

    @ContributesAndroidInjector(modules = QRModule.class)
    @QRScope
    abstract QRInitFragment contributeQRInitFragment();

    @ProductsScope
    @ContributesAndroidInjector(modules = MCashProductsModule.class)
    abstract ProvidersListFragment contributeProductsFragment();

    @FavoriteCategoryScope
    @ContributesAndroidInjector(modules = FavoriteCategoryModule.class)
    abstract FavoriteCategoriesFragment contributeFavoriteCategoriesFragment();
}
