package com.zalnovia.appold.domain.topup;

import com.zalnovia.appold.domain.NewBalanceMessage;

/**
 * Server answer of a top-up or voucher purchase: the transaction id, the serial number of the
 * delivered credit, the server message and the new balance.
 */
public class TopUpResponse extends NewBalanceMessage {

    private Long trxId;

    private String serialNumber;

    public Long getTrxId() {
        return trxId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
