package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The share step of a new split bill: the total, the description, the friends with their shares
 * and the comment. Setters return this, so calls can be chained.
 */
public class SBCreateNewUI implements Serializable {
    @NonNull private String mTotalAmount = "";
    @NonNull private String mDescription = "";
    @NonNull private String mFriends = "";
    @NonNull private String mComment = "";
    @NonNull private final List<FriendItem> mFriendItems = new ArrayList<>();

    @NonNull
    public String getTotalAmount() {
        return mTotalAmount;
    }

    public SBCreateNewUI setTotalAmount(@NonNull String totalAmount) {
        mTotalAmount = totalAmount;
        return this;
    }

    @NonNull
    public String getDescription() {
        return mDescription;
    }

    public SBCreateNewUI setDescription(@NonNull String description) {
        mDescription = description;
        return this;
    }

    /**
     * The names of everyone sharing the bill, joined with ", ".
     */
    @NonNull
    public String getFriends() {
        return mFriends;
    }

    public SBCreateNewUI setFriends(@NonNull String friends) {
        mFriends = friends;
        return this;
    }

    @NonNull
    public String getComment() {
        return mComment;
    }

    public SBCreateNewUI setComment(@NonNull String comment) {
        mComment = comment;
        return this;
    }

    @NonNull
    public List<FriendItem> getFriendItems() {
        return mFriendItems;
    }

    /**
     * One person's share; the amount is kept as typed.
     */
    public static class FriendItem implements Serializable {
        @NonNull private final String mFriendId;
        @NonNull private final String mFriendName;
        @NonNull private String mAmount = "";

        public FriendItem(@NonNull String friendId, @NonNull String friendName) {
            mFriendId = friendId;
            mFriendName = friendName;
        }

        @NonNull
        public String getFriendId() {
            return mFriendId;
        }

        @NonNull
        public String getFriendName() {
            return mFriendName;
        }

        @NonNull
        public String getAmount() {
            return mAmount;
        }

        public FriendItem setAmount(@NonNull String amount) {
            mAmount = amount;
            return this;
        }
    }
}
