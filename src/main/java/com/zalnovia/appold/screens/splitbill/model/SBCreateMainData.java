/*
 * A mutable holder for the first step of a new split bill, and Serializable. Every text field
 * starts as an empty string rather than null, and the total starts at 0.
 */
package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * The first step of a new split bill: its subject and the amounts as typed, plus their total.
 * Setters return this, so calls can be chained.
 */
public class SBCreateMainData implements Serializable {
    @NonNull private String mSubject = "";
    /**
     * The amount, tips and donation are kept as typed text and never parsed here; converting them
     * is up to the caller.
     */
    @NonNull private String mAmountValue = "";
    @NonNull private String mTipsValue = "";
    @NonNull private String mDonationValue = "";
    /**
     * The total is a plain int kept apart from the typed strings; nothing here computes it from
     * them, so callers must set it to match.
     */
    private int mTotalAmount;

    @NonNull
    public String getSubject() {
        return mSubject;
    }

    public SBCreateMainData setSubject(@NonNull String subject) {
        mSubject = subject;
        return this;
    }

    @NonNull
    public String getAmountValue() {
        return mAmountValue;
    }

    public SBCreateMainData setAmountValue(@NonNull String amountValue) {
        mAmountValue = amountValue;
        return this;
    }

    @NonNull
    public String getTipsValue() {
        return mTipsValue;
    }

    public SBCreateMainData setTipsValue(@NonNull String tipsValue) {
        mTipsValue = tipsValue;
        return this;
    }

    @NonNull
    public String getDonationValue() {
        return mDonationValue;
    }

    public SBCreateMainData setDonationValue(@NonNull String donationValue) {
        mDonationValue = donationValue;
        return this;
    }

    public int getTotalAmount() {
        return mTotalAmount;
    }

    public SBCreateMainData setTotalAmount(int totalAmount) {
        mTotalAmount = totalAmount;
        return this;
    }
}
