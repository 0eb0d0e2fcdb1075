package com.zalnovia.appold.screens.splitbill.model;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A friend picked for a new split bill: the contact's name and the phone number that is the
 * friend's login.
 */
public class SBFriendData implements Serializable {
    @NonNull private final String mUserName;
    @NonNull private final String mUserLogin;

    public SBFriendData(@NonNull String userName, @NonNull String userLogin) {
        mUserName = userName;
        mUserLogin = userLogin;
    }

    @NonNull
    public String getUserName() {
        return mUserName;
    }

    @NonNull
    public String getUserLogin() {
        return mUserLogin;
    }

    /**
     * The picked friends, in the order they were picked.
     */
    public static class ListContainer implements Serializable {
        @NonNull private final List<SBFriendData> mItems;

        public ListContainer(@NonNull List<SBFriendData> items) {
            mItems = new ArrayList<>(items);
        }

        @NonNull
        public List<SBFriendData> getItems() {
            return mItems;
        }
    }
}
