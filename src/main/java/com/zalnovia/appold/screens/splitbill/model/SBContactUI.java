package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * A device contact in the friends list of a new split bill. Setters return this, so calls can be
 * chained. Contacts sort by name, ignoring case.
 */
public class SBContactUI implements Comparable<SBContactUI>, Cloneable, Serializable {
    @NonNull private String mName = "";
    @NonNull private String mPhoneNumber = "";
    private boolean mSelected;
    private boolean mHasCyrusAccount;

    @NonNull
    public String getName() {
        return mName;
    }

    public SBContactUI setName(@NonNull String name) {
        mName = name;
        return this;
    }

    @NonNull
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public SBContactUI setPhoneNumber(@NonNull String phoneNumber) {
        mPhoneNumber = phoneNumber;
        return this;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public SBContactUI setSelected(boolean selected) {
        mSelected = selected;
        return this;
    }

    /**
     * True when the contact's phone number has an account in the app.
     */
    public boolean isHasCyrusAccount() {
        return mHasCyrusAccount;
    }

    public SBContactUI setHasCyrusAccount(boolean hasCyrusAccount) {
        mHasCyrusAccount = hasCyrusAccount;
        return this;
    }

    @Override
    public int compareTo(@NonNull SBContactUI other) {
        return mName.compareToIgnoreCase(other.mName);
    }

    @Override
    public SBContactUI clone() {
        try {
            return (SBContactUI) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
