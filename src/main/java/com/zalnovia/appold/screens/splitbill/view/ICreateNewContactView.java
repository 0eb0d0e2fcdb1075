/*
 * Lets the new contact presenter close the dialog or show a toast.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.support.annotation.NonNull;

/**
 * The new contact dialog.
 */
public interface ICreateNewContactView {

    void closeView();

    void showToast(@NonNull CharSequence message, int duration);
}
