package com.zalnovia.app.repositories.providers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.net.productprice.ProductPrice;

import io.reactivex.Single;

import java.util.List;

/**
 * Product prices from the server.
 */
public interface NetworkProvidersRepository {

    /**
     * Loads the billing ("TagihanPrice") or top-up ("ProductPrice") prices of a type (all when
     * null); force skips the cache.
     */
    @NonNull
    Single<List<ProductPrice>> getProductPrices(boolean useTagihan, @Nullable String typeFilter, boolean force);
}
