/*
 * Loads payment-screen data as Singles: provider lists chosen by a type string, product prices
 * narrowed by a billing flag and optional filters, and a separate pair of calls for pulsa top-up
 * providers and their products.
 */
package com.zalnovia.app.domain.providers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.appold.net.productprice.ProductPrice;

import io.reactivex.Single;

import java.util.List;

/**
 * Providers and product prices of the payment screens.
 */
public interface ProvidersInteractor {

    @NonNull
    Single<List<Provider>> getProviders(@NonNull String type);

    /**
     * providerId, providerType and productId are all nullable, so callers may leave any filter
     * out.
     */
    @NonNull
    Single<List<ProductPrice>> getProductPrices(boolean billing,
                                                @Nullable String providerId,
                                                @Nullable String providerType,
                                                @Nullable String productId);

    @NonNull
    Single<List<Provider>> getTopUpPulsaProviders();

    @NonNull
    Single<List<ProductPrice>> getTopUpPulsaProductsByProviderId(@NonNull String providerId);
}
