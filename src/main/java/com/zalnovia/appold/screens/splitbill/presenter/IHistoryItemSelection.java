package com.zalnovia.appold.screens.splitbill.presenter;

import android.support.annotation.NonNull;

import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;

/**
 * Told when a split bill row is tapped.
 */
public interface IHistoryItemSelection {

    void onHistoryItemSelected(@NonNull SBHistoryItemUI selectedItem);
}
