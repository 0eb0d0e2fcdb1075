/*
 * Declares the calls SBCreateNewPresenter makes on the last step of a new split bill, on top of
 * the shared alert and close-screen views. onCreateUI fills the whole screen, while
 * onUpdateFriends redraws only the share rows. The two result setters choose between a cancel by
 * the user and a success that carries the sent SplitBill. STUB gives every method an empty body.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBCreateNewUI;
import com.zalnovia.appold.tools.view.IAlertView;
import com.zalnovia.appold.tools.view.ICloseScreenView;

import java.util.List;

/**
 * The screen that shares a new split bill among the friends.
 */
public interface ISBCreateNewView extends IAlertView, ICloseScreenView {

    /**
     * No-op view the presenter holds while no real view is attached.
     */
    ISBCreateNewView STUB = new ISBCreateNewView() {
        @Override
        public void showAlertMessage(@NonNull String message) {
        }

        @Override
        public void onCloseScreen() {
        }

        @Override
        public void onCreateUI(@NonNull SBCreateNewUI ui) {
        }

        @Override
        public void enableSubmitBtn(boolean enable) {
        }

        @Override
        public void onUpdateFriends(@NonNull List<SBCreateNewUI.FriendItem> friends) {
        }

        @Override
        public void setResultCancelledByUser() {
        }

        @Override
        public void setResultSuccess(@NonNull SplitBill splitBill) {
        }

        @Override
        public void showLoaderDialog(boolean cancellable) {
        }

        @Override
        public void hideLoaderDialog() {
        }
    };

    void onCreateUI(@NonNull SBCreateNewUI ui);

    void enableSubmitBtn(boolean enable);

    /**
     * Gets the full list; the activity drops and rebuilds every row from it.
     */
    void onUpdateFriends(@NonNull List<SBCreateNewUI.FriendItem> friends);

    /**
     * Marks a deliberate cancel, which the caller can tell apart from a plain RESULT_CANCELED.
     */
    void setResultCancelledByUser();

    void setResultSuccess(@NonNull SplitBill splitBill);

    void showLoaderDialog(boolean cancellable);

    void hideLoaderDialog();
}
