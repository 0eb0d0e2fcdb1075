/*
 * Declares what HistoryDetailPresenter asks of the split bill details screen. It joins the shared
 * progress, alert, confirmation, toast, error and close-screen views with six calls of its own.
 * The details arrive as a ready SBHistoryDetailsUI, status actions arrive as a list of SBAction
 * choices, and setFinishResult hands the updated SplitBill to the caller. STUB gives every method
 * an empty body, so calls on it do nothing and need no null check.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.splitbill.SBAction;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryDetailsUI;
import com.zalnovia.appold.tools.view.IAlertView;
import com.zalnovia.appold.tools.view.ICloseScreenView;
import com.zalnovia.appold.tools.view.IConfirmView;
import com.zalnovia.appold.tools.view.IErrorView;
import com.zalnovia.appold.tools.view.IProgressView;
import com.zalnovia.appold.tools.view.IToastView;

import java.util.List;

/**
 * The details of one of my split bills.
 */
public interface IHistoryDetailView extends IProgressView, IAlertView, IConfirmView, IToastView, IErrorView, ICloseScreenView {

    /**
     * No-op view the presenter holds while no real view is attached.
     */
    IHistoryDetailView STUB = new IHistoryDetailView() {
        @Override
        public void showProgress(boolean show) {
        }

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
        public void showError(@NonNull String message) {
        }

        @Override
        public void hideError() {
        }

        @Override
        public void onCloseScreen() {
        }

        @Override
        public void showContent(boolean show) {
        }

        @Override
        public void onUpdateHistoryDetails(@NonNull SBHistoryDetailsUI details) {
        }

        @Override
        public void showActionDialog(@NonNull List<SBAction> actions) {
        }

        @Override
        public void setFinishResult(@NonNull SplitBill splitBill) {
        }

        @Override
        public void showLoaderDialog(boolean cancellable) {
        }

        @Override
        public void hideLoaderDialog() {
        }
    };

    /**
     * Toggles the whole content block, separate from the error text.
     */
    void showContent(boolean show);

    void onUpdateHistoryDetails(@NonNull SBHistoryDetailsUI details);

    /**
     * The list order is the order shown; the user's pick goes back to the presenter.
     */
    void showActionDialog(@NonNull List<SBAction> actions);

    /**
     * Stores the result only; closing the screen is a separate onCloseScreen call.
     */
    void setFinishResult(@NonNull SplitBill splitBill);

    void showLoaderDialog(boolean cancellable);

    void hideLoaderDialog();
}
