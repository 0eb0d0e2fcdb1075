/*
 * Declares what the inbox details presenter calls on the screen for one split bill another user
 * sent, to pay or reject it. Beyond the shared alert, confirmation, toast and close views, it
 * shows the balance, fills in the bill data, asks to confirm a rejection and offers an alert with
 * a buy balance button. Two result setters report either the buy deposit choice or the updated
 * SBInbox. STUB gives each method an empty body.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.screens.splitbill.model.SBInboxDetailsUI;
import com.zalnovia.appold.tools.view.IAlertView;
import com.zalnovia.appold.tools.view.ICloseScreenView;
import com.zalnovia.appold.tools.view.IConfirmView;
import com.zalnovia.appold.tools.view.IToastView;

/**
 * One split bill from my inbox, to pay or reject.
 */
public interface ISBInboxDetailsView extends IAlertView, IConfirmView, IToastView, ICloseScreenView {

    /**
     * No-op view the presenter holds while no real view is attached.
     */
    ISBInboxDetailsView STUB = new ISBInboxDetailsView() {
        @Override
        public void showAlertMessage(@NonNull String message) {
        }

        @Override
        public void showConfDialog(@NonNull String message, int reqId, @Nullable Bundle data) {
        }

        @Override
        public void showToast(@NonNull CharSequence message, int duration) {
        }

        @Override
        public void onCloseScreen() {
        }

        @Override
        public void showCyruskuBalance(int balance) {
        }

        @Override
        public void updateSplitBillData(@NonNull SBInboxDetailsUI data) {
        }

        @Override
        public void showRejectConfirmationDialog(@NonNull String description) {
        }

        @Override
        public void showAlertWithBuyBalanceBtn(@NonNull String message) {
        }

        @Override
        public void setBuyDepositResult() {
        }

        @Override
        public void setFinishResult(@NonNull SBInbox splitBill) {
        }

        @Override
        public void showLoaderDialog(boolean cancellable) {
        }

        @Override
        public void hideLoaderDialog() {
        }
    };

    /**
     * The balance comes as a plain int from the presenter; formatting it is up to the screen.
     */
    void showCyruskuBalance(int balance);

    void updateSplitBillData(@NonNull SBInboxDetailsUI data);

    /**
     * Gets the description text to show in the confirmation.
     */
    void showRejectConfirmationDialog(@NonNull String description);

    void showAlertWithBuyBalanceBtn(@NonNull String message);

    /**
     * Sets the result that signals buy deposit, in place of an updated SBInbox.
     */
    void setBuyDepositResult();

    void setFinishResult(@NonNull SBInbox splitBill);

    void showLoaderDialog(boolean cancellable);

    void hideLoaderDialog();
}
