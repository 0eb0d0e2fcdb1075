/*
 * Mutable model for one incoming split bill's details screen. Only the bill item id is fixed by
 * the constructor; every other field starts at a default (empty string, 0, null date, false) until
 * a setter fills it. Each setter returns this so calls chain, for example new
 * SBInboxDetailsUI(id).setSenderName(name).setAmountToPay(amount). Getters return whatever was
 * last set, and nothing checks that a field was filled before it is read.
 */
package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.Date;

public class SBInboxDetailsUI implements Serializable {
    @NonNull private String mSenderName = "";
    private int mStatusTitle;
    private int mStatusColor;
    /**
     * Null until setDateOfSplitBill is called; that setter also accepts null to clear it.
     */
    @Nullable private Date mDateOfSplitBill;
    @NonNull private String mRejectMsg = "";

    @NonNull private String mDescription = "";

    /**
     * Held as an int here, unlike the String amount in SBHistoryItemUI; it stays 0 until set.
     */
    private int mAmountToPay;

    @NonNull private String mNote = "";

    /**
     * This is the only final field and the only value the constructor requires.
     */
    @NonNull private final String mBillItemId;
    /**
     * Starts false, so the flag reads as disabled unless a caller sets it to true.
     */
    private boolean isChangeStatusBtnEnable;

    public SBInboxDetailsUI(@NonNull String billItemId) {
        mBillItemId = billItemId;
    }

    @NonNull
    public String getBillItemId() {
        return mBillItemId;
    }

    @NonNull
    public String getSenderName() {
        return mSenderName;
    }

    public SBInboxDetailsUI setSenderName(@NonNull String senderName) {
        mSenderName = senderName;
        return this;
    }

    public int getStatusTitle() {
        return mStatusTitle;
    }

    public SBInboxDetailsUI setStatusTitle(int statusTitle) {
        mStatusTitle = statusTitle;
        return this;
    }

    public int getStatusColor() {
        return mStatusColor;
    }

    public SBInboxDetailsUI setStatusColor(int statusColor) {
        mStatusColor = statusColor;
        return this;
    }

    @Nullable
    public Date getDateOfSplitBill() {
        return mDateOfSplitBill;
    }

    public SBInboxDetailsUI setDateOfSplitBill(@Nullable Date dateOfSplitBill) {
        mDateOfSplitBill = dateOfSplitBill;
        return this;
    }

    public int getAmountToPay() {
        return mAmountToPay;
    }

    public SBInboxDetailsUI setAmountToPay(int amountToPay) {
        mAmountToPay = amountToPay;
        return this;
    }

    @NonNull
    public String getDescription() {
        return mDescription;
    }

    public SBInboxDetailsUI setDescription(@NonNull String description) {
        mDescription = description;
        return this;
    }

    @NonNull
    public String getNote() {
        return mNote;
    }

    public SBInboxDetailsUI setNote(@NonNull String note) {
        mNote = note;
        return this;
    }

    public boolean isChangeStatusBtnEnable() {
        return isChangeStatusBtnEnable;
    }

    public SBInboxDetailsUI setChangeStatusBtnEnable(boolean changeStatusBtnEnable) {
        isChangeStatusBtnEnable = changeStatusBtnEnable;
        return this;
    }

    @NonNull
    public String getRejectMsg() {
        return mRejectMsg;
    }

    public SBInboxDetailsUI setRejectMsg(@NonNull String rejectMsg) {
        mRejectMsg = rejectMsg;
        return this;
    }
}
