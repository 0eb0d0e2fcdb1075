/*
 * Holds an immutable top-up request built by its Builder. The builder takes the required product
 * up front and collects the number, debt flag and receiver through chained setters. build() then
 * copies those values into final fields. The product id and name are read through from the
 * ProductPrice rather than stored separately. Being Serializable lets the object travel in a
 * Bundle.
 */
package com.zalnovia.appold.domain.topup;

import android.support.annotation.NonNull;

import com.zalnovia.appold.net.productprice.ProductPrice;

import java.io.Serializable;

/**
 * What a top-up submits: the product, the number to top up and the optional debt receiver. Built
 * with the Builder; travels in the confirmation dialog's arguments.
 */
public class TopUpRequestParams implements Serializable {
    @NonNull
    private final ProductPrice product;
    private final String msisdn;
    private final boolean debt;
    private final String receiver;

    /**
     * Private, so instances come only from Builder.build; changing the Builder afterwards does not
     * alter an object already built.
     */
    private TopUpRequestParams(@NonNull Builder builder) {
        product = builder.product;
        msisdn = builder.msisdn;
        debt = builder.isDebt;
        receiver = builder.receiver;
    }

    @NonNull
    public ProductPrice getProduct() {
        return product;
    }

    public String getProductId() {
        return product.getProductId();
    }

    public String getProductName() {
        return product.getDescription();
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean isDebt() {
        return debt;
    }

    /**
     * Who owes the amount when it is a debt; "" otherwise.
     */
    public String getReceiver() {
        return receiver;
    }

    public static class Builder {
        @NonNull
        private final ProductPrice product;
        /**
         * Stays null if setMsisdn is never called, because build() checks nothing.
         */
        private String msisdn;
        private boolean isDebt;
        /**
         * Defaults to "" so a request that is not a debt has an empty receiver rather than null.
         */
        private String receiver = "";

        public Builder(@NonNull ProductPrice product) {
            this.product = product;
        }

        public Builder setMsisdn(String msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder setIsDebt(boolean isDebt) {
            this.isDebt = isDebt;
            return this;
        }

        public Builder setReceiver(String receiver) {
            this.receiver = receiver;
            return this;
        }

        @NonNull
        public TopUpRequestParams build() {
            return new TopUpRequestParams(this);
        }
    }
}
