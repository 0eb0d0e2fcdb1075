package com.zalnovia.appold.domain.deposit;

/**
 * Server answer carrying the user's virtual account number.
 */
public class VANumber {

    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }
}
