package com.zalnovia.appold.domain.user;

/**
 * Server answer of a cash-out (refund) request.
 */
public class RefundResponse {

    private String trxId;

    public String getTrxId() {
        return trxId;
    }
}
