package com.zalnovia.appold.tools.view;

import android.support.annotation.NonNull;

/**
 * A view that can show a message in an alert dialog.
 */
public interface IAlertView {

    void showAlertMessage(@NonNull String message);
}
