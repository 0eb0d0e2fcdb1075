package com.zalnovia.appold.screens.splitbill.presenter;

import android.support.annotation.NonNull;

import com.zalnovia.appold.screens.splitbill.model.SBCreateNewUI;

/**
 * Told when the user edits the share of one friend.
 */
public interface IAmountChangeListener {

    void onAmountChangedByUser(@NonNull SBCreateNewUI.FriendItem updatedFriendItem, @NonNull String newAmount);
}
