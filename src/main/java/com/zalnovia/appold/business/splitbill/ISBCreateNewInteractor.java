/*
 * Declares the share step of a new split bill. Each editing call takes the current SBCreateNewUI
 * and returns the one to show next, so the screen state passes through these methods. Building
 * starts from the main data and the chosen friends. Validation against the total amount and
 * creation on the server are separate calls, and the created bill can be read back afterwards.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.model.SBCreateNewUI;
import com.zalnovia.appold.screens.splitbill.model.SBFriendData;

import io.reactivex.Observable;

/**
 * The share step of a new split bill: shares, their check and the creation on the server.
 */
public interface ISBCreateNewInteractor {
    @NonNull
    SBCreateNewUI createAdditionalUI(@NonNull SBCreateMainData mainData, @NonNull SBFriendData.ListContainer friendData);

    @NonNull
    SBCreateNewUI averageTotalAmount(@NonNull SBCreateNewUI currentData, int totalAmount);

    @NonNull
    SBCreateNewUI splitAmountChanged(@NonNull SBCreateNewUI currentData, @NonNull SBCreateNewUI.FriendItem updatedFriendItem, @NonNull String splitAmount);

    boolean isDataValid(@NonNull SBCreateNewUI currentData, int totalAmount);

    @NonNull
    Observable<SplitBill> createNewSplitBill(@NonNull SBCreateNewUI currentData, @NonNull SBCreateMainData mainData);

    @NonNull
    Observable<SplitBill> getCreatedSplitBill();
}
