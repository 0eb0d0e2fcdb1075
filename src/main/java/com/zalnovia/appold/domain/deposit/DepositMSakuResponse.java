/*
 * Plain data read from the server answer; every value, amounts and date included, stays a String,
 * so callers must parse them themselves.
 */
package com.zalnovia.appold.domain.deposit;

import java.util.ArrayList;

/**
 * Server answer of "CreditCardGross": the prepared MSaku payment.
 */
public class DepositMSakuResponse {

    private String paymentId;

    private String paymentDate;

    private String rsId;

    private String amount;

    private String bank;

    private String grossAmount;

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getRsId() {
        return rsId;
    }

    public String getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    /**
     * A concrete ArrayList type, so a parser can build a list of these without generic type
     * erasure getting in the way.
     */
    public static class List extends ArrayList<DepositMSakuResponse> {
    }
}
