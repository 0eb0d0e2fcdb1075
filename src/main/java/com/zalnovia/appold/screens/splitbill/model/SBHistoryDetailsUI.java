/*
 * Holds the ready-made texts for one split bill's details screen: the friends line, the total, an
 * optional description and note, and one Item per friend's share. Every value is a string made
 * elsewhere; nothing here formats or adds up amounts. The item list starts empty and is handed out
 * as the live list, so a caller fills it through getItems() after construction. Both classes are
 * Serializable, which lets them be put into an Intent or Bundle.
 */
package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The details of one of my split bills: who shares it, the total, its texts and one row per share.
 */
public class SBHistoryDetailsUI implements Serializable {
    @NonNull private final String mFriends;
    @NonNull private final String mTotalAmount;
    @Nullable private final String mDescription;
    @Nullable private final String mNote;
    /**
     * Starts empty and is not set by the constructor; rows are added through the list that
     * getItems() returns.
     */
    @NonNull private final List<Item> mItems = new ArrayList<>();

    public SBHistoryDetailsUI(@NonNull String friends, @NonNull String totalAmount,
                              @Nullable String description, @Nullable String note) {
        mFriends = friends;
        mTotalAmount = totalAmount;
        mDescription = description;
        mNote = note;
    }

    @NonNull
    public String getFriends() {
        return mFriends;
    }

    @NonNull
    public String getTotalAmount() {
        return mTotalAmount;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public String getNote() {
        return mNote;
    }

    @NonNull
    public List<Item> getItems() {
        // Returns the backing list itself, not a copy, so adding to it changes this object.
        return mItems;
    }

    /**
     * One friend's share, with its status and, for a rejected share, the friend's reason.
     */
    public static class Item implements Serializable {
        @NonNull private final String mId;
        @NonNull private final String mFriendName;
        @NonNull private final String mAmount;
        /**
         * Nullable, unlike the name and amount, so readers must handle an item with no status
         * text.
         */
        @Nullable private final String mStatus;
        /**
         * Set by whoever builds the item; the row view reads it through isShowChangeStatusBtn().
         */
        private final boolean mShowChangeStatusBtn;
        /**
         * Null when there is no rejection reason to show.
         */
        @Nullable private final String mRejectMessage;

        public Item(@NonNull String id, @NonNull String friendName, @NonNull String amount,
                    @Nullable String status, boolean showChangeStatusBtn, @Nullable String rejectMessage) {
            mId = id;
            mFriendName = friendName;
            mAmount = amount;
            mStatus = status;
            mShowChangeStatusBtn = showChangeStatusBtn;
            mRejectMessage = rejectMessage;
        }

        @NonNull
        public String getId() {
            return mId;
        }

        @NonNull
        public String getFriendName() {
            return mFriendName;
        }

        @NonNull
        public String getAmount() {
            return mAmount;
        }

        @Nullable
        public String getStatus() {
            return mStatus;
        }

        public boolean isShowChangeStatusBtn() {
            return mShowChangeStatusBtn;
        }

        @Nullable
        public String getRejectMessage() {
            return mRejectMessage;
        }
    }
}
