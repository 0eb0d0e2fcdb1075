package com.zalnovia.appold.domain.history;

import java.io.Serializable;

/**
 * Server answer of the "Status" command: the transaction status text (see TransactionStatus) and
 * the serial number, which may be missing.
 */
public class StatusResponse implements Serializable {

    private String serialNumber;

    private String status;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }
}
