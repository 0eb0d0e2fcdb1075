package com.zalnovia.appold.screens.topup.tabs.first;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.deposit.DepositMSakuModel;
import com.zalnovia.appold.net.deposit.DepositJSONElement;

/**
 * The prepared card payment: a deposit for the card web page, or a model for MSaku. Exactly one
 * of the two is set.
 */
public class CreditCardPreparedData {

    @Nullable
    private final DepositJSONElement mDepositJSONElement;
    @Nullable
    private final DepositMSakuModel mMSakuModel;

    public CreditCardPreparedData(@NonNull DepositJSONElement depositJSONElement) {
        mDepositJSONElement = depositJSONElement;
        mMSakuModel = null;
    }

    public CreditCardPreparedData(@NonNull DepositMSakuModel mSakuModel) {
        mDepositJSONElement = null;
        mMSakuModel = mSakuModel;
    }

    @Nullable
    public DepositJSONElement getDepositJSONElement() {
        return mDepositJSONElement;
    }

    @Nullable
    public DepositMSakuModel getMSakuModel() {
        return mMSakuModel;
    }
}
