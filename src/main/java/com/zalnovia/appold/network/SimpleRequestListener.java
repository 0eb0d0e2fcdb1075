/*
 * Ties the shared listener handling to an activity: errors appear in an alert dialog shown through
 * the activity's fragment manager, and the activity hides its own loader.
 */
package com.zalnovia.appold.network;

import android.support.annotation.NonNull;

import com.zalnovia.appold.dialogs.AlertDialog;
import com.zalnovia.appold.screens.GeneralActivity;

public class SimpleRequestListener<T> extends AbstractRequestListener<T> {
    @NonNull
    private GeneralActivity mActivity;

    public SimpleRequestListener(@NonNull GeneralActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void showError(@NonNull String errorText) {
        // The dialog text is either the server message or the generic connection error chosen by
        // the base class.
        new AlertDialog.Builder().setMessage(errorText).createAndShow(mActivity.getSupportFragmentManager());
    }

    @NonNull
    public GeneralActivity getActivity() {
        return mActivity;
    }

    @Override
    protected void hideLoader() {
        mActivity.hideLoader();
    }
}
