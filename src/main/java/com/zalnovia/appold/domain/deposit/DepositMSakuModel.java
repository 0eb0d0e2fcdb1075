package com.zalnovia.appold.domain.deposit;

import android.support.annotation.NonNull;

import com.zalnovia.appold.net.deposit.DepositJSONElement;

import java.io.Serializable;

/**
 * Everything an MSaku card payment needs: the bank, the gross amount to charge and the pending
 * deposit record it pays. Travels in intents to the MSaku screens.
 */
public class DepositMSakuModel implements Serializable {
    private final String bankName;
    private final String amountGross;
    @NonNull
    private final DepositJSONElement depositJSONElement;

    public DepositMSakuModel(String bankName, String amountGross,
                             @NonNull DepositJSONElement depositJSONElement) {
        this.bankName = bankName;
        this.amountGross = amountGross;
        this.depositJSONElement = depositJSONElement;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAmountGross() {
        return amountGross;
    }

    @NonNull
    public DepositJSONElement getDepositJSONElement() {
        return depositJSONElement;
    }
}
