/*
 * Serializable bundle of the starting parameters for the payment screen, passed through an Intent
 * extra. It holds a billing flag, four nullable strings and a product price list. Setters return
 * this so that calls can be chained when an intent is built.
 */
package com.zalnovia.app.presentation.view.providers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.net.productprice.ProductPrice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentInitialData implements Serializable {

    /**
     * Defaults to false, which sends the navigator down the non-billing branch.
     */
    private boolean isBilling;
    @Nullable
    private String providerId;
    @Nullable
    private String providerType;
    @Nullable
    private String productId;
    @Nullable
    private String productData;
    /**
     * Final and never null, and starts empty; callers fill it through the list returned by
     * getProductPrices, because there is no setter.
     */
    @NonNull
    private final List<ProductPrice> productPrices = new ArrayList<>();

    public boolean isBilling() {
        return isBilling;
    }

    @NonNull
    public PaymentInitialData setBilling(final boolean billing) {
        isBilling = billing;
        return this;
    }

    @Nullable
    public String getProviderId() {
        return providerId;
    }

    @NonNull
    public PaymentInitialData setProviderId(@Nullable final String providerId) {
        this.providerId = providerId;
        return this;
    }

    @Nullable
    public String getProviderType() {
        return providerType;
    }

    public PaymentInitialData setProviderType(@Nullable final String providerType) {
        this.providerType = providerType;
        return this;
    }

    @Nullable
    public String getProductId() {
        return productId;
    }

    @NonNull
    public PaymentInitialData setProductId(@Nullable final String productId) {
        this.productId = productId;
        return this;
    }

    @Nullable
    public String getProductData() {
        return productData;
    }

    @NonNull
    public PaymentInitialData setProductData(@Nullable final String productData) {
        this.productData = productData;
        return this;
    }

    /**
     * Returns the live list rather than a copy, so adding to the result changes this object.
     */
    @NonNull
    public List<ProductPrice> getProductPrices() {
        return productPrices;
    }
}
