/*
 * Callbacks a phone payment screen receives: a provider selected, a provider list to show, the
 * visibility of the provider loader, and the product prices to show.
 */
package com.zalnovia.app.presentation.view.providers;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.appold.net.productprice.ProductPrice;

import java.util.List;

public interface PaymentPhoneView {

    void onSelectProvider(@NonNull final Provider provider);

    void onShowProviders(@NonNull final List<Provider> providers);

    void onShowProvidersLoader(final boolean visible);

    void onShowProducts(@NonNull final List<ProductPrice> products);

    /**
     * A no-op instance of every callback, so it can stand in as a non-null view while no screen
     * should react.
     */
    PaymentPhoneView STUB = new PaymentPhoneView() {
        @Override
        public void onSelectProvider(@NonNull final Provider provider) {
            // Do nothing.
        }

        @Override
        public void onShowProviders(@NonNull final List<Provider> providers) {
            // Do nothing.
        }

        @Override
        public void onShowProvidersLoader(final boolean visible) {
            // Do nothing.
        }

        @Override
        public void onShowProducts(@NonNull final List<ProductPrice> products) {
            // Do nothing.
        }
    };
}
