package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SplitBill;

/**
 * The outcome of a status change: the details to show and the updated split bill.
 */
public class SBHistoryChangeStatusResult {
    @NonNull private final SBHistoryDetailsUI mDetailsUI;
    @NonNull private final SplitBill mSplitBill;

    public SBHistoryChangeStatusResult(@NonNull SBHistoryDetailsUI detailsUI, @NonNull SplitBill splitBill) {
        mDetailsUI = detailsUI;
        mSplitBill = splitBill;
    }

    @NonNull
    public SBHistoryDetailsUI getDetailsUI() {
        return mDetailsUI;
    }

    @NonNull
    public SplitBill getSplitBill() {
        return mSplitBill;
    }
}
