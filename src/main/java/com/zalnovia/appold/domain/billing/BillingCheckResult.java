package com.zalnovia.appold.domain.billing;

/**
 * Server answer of the bill "Check" command. The amounts are shown as the server sends them.
 */
public class BillingCheckResult {

    private String accountName;

    private String amountNet;

    private String adminFee;

    private String amount;

    public String getAccountName() {
        return accountName;
    }

    public String getAmountNet() {
        return amountNet;
    }

    public String getAdminFee() {
        return adminFee;
    }

    public String getAmount() {
        return amount;
    }
}
