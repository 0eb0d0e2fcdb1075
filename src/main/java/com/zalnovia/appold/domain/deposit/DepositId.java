package com.zalnovia.appold.domain.deposit;

/**
 * Server answer carrying the user's deposit (KU) number.
 */
public class DepositId {

    private String depositId;

    public String getDepositId() {
        return depositId;
    }
}
