package com.zalnovia.appold.tools.view;

import android.support.annotation.NonNull;

/**
 * A view that can show a toast; duration is a Toast length.
 */
public interface IToastView {

    void showToast(@NonNull CharSequence message, int duration);
}
