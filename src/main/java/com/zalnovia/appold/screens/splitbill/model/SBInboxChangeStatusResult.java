/*
 * Bundles the outcome of a status change on an inbox split bill: the details to show, the domain
 * split bill and the user's balance as an int. All three are set once in the constructor and only
 * read afterwards.
 */
package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SBInbox;

import java.io.Serializable;

public class SBInboxChangeStatusResult implements Serializable {
    @NonNull private SBInboxDetailsUI mDetailsUI;
    @NonNull private SBInbox mSplitBill;
    private int mUserBalance;

    public SBInboxChangeStatusResult(@NonNull SBInboxDetailsUI detailsUI, @NonNull SBInbox splitBill, int userBalance) {
        mDetailsUI = detailsUI;
        mSplitBill = splitBill;
        mUserBalance = userBalance;
    }

    @NonNull
    public SBInboxDetailsUI getDetailsUI() {
        return mDetailsUI;
    }

    @NonNull
    public SBInbox getSplitBill() {
        return mSplitBill;
    }

    public int getUserBalance() {
        return mUserBalance;
    }
}
