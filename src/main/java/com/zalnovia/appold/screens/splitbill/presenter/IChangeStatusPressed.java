package com.zalnovia.appold.screens.splitbill.presenter;

import android.support.annotation.NonNull;

import com.zalnovia.appold.screens.splitbill.model.SBHistoryDetailsUI;

/**
 * Told when the change-status button of a split bill item is pressed.
 */
public interface IChangeStatusPressed {

    void onChangeStatusPressed(@NonNull SBHistoryDetailsUI.Item item);
}
