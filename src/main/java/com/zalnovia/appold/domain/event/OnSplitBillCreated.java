package com.zalnovia.appold.domain.event;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SplitBill;

/**
 * Posted sticky after a split bill was created, so the history list can add it.
 */
public class OnSplitBillCreated {
    @NonNull
    private final SplitBill splitBill;

    public OnSplitBillCreated(@NonNull SplitBill splitBill) {
        this.splitBill = splitBill;
    }

    @NonNull
    public SplitBill getSplitBill() {
        return splitBill;
    }
}
