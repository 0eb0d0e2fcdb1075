/*
 * Nothing here checks the fields: product and accountId stay null until set, and no rule ties debt
 * to debtUser. Java serialization writes every field, so the ProductPrice held here must be
 * serializable too.
 */
package com.zalnovia.appold.domain.billing;

import android.support.annotation.Nullable;

import com.zalnovia.appold.net.productprice.ProductPrice;

import java.io.Serializable;

/**
 * What the bill payment form submits: product, account, amount and the optional debt user. The
 * setters return this so the form can fill it in one chain.
 */
public class BillRequestParams implements Serializable {
    private ProductPrice product;
    private String accountId;
    /**
     * Null when no amount was given; kept as unparsed text.
     */
    @Nullable
    private String amountValue;
    /**
     * Defaults to false; setDebt(true) does not require debtUser to be set.
     */
    private boolean debt;
    @Nullable
    private String debtUser;

    public ProductPrice getProduct() {
        return product;
    }

    /**
     * Each setter returns this object, e.g. new
     * BillRequestParams().setProduct(p).setAccountId("123").setDebt(false) builds and returns one
     * instance.
     */
    public BillRequestParams setProduct(ProductPrice product) {
        this.product = product;
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public BillRequestParams setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    @Nullable
    public String getAmountValue() {
        return amountValue;
    }

    public BillRequestParams setAmountValue(@Nullable String amountValue) {
        this.amountValue = amountValue;
        return this;
    }

    public boolean isDebt() {
        return debt;
    }

    public BillRequestParams setDebt(boolean debt) {
        this.debt = debt;
        return this;
    }

    @Nullable
    public String getDebtUser() {
        return debtUser;
    }

    public BillRequestParams setDebtUser(@Nullable String debtUser) {
        this.debtUser = debtUser;
        return this;
    }
}
