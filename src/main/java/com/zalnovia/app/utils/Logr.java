/*
 * Logs a non-null throwable at error level with its message and stack trace; null is ignored.
 */
package com.zalnovia.app.utils;

import android.support.annotation.Nullable;
import android.util.Log;

public class Logr {
    private static final String LOG_TAG = "";

    public static void e(@Nullable Throwable throwable) {
        if (throwable != null) Log.e(LOG_TAG, throwable.getMessage(), throwable);
    }
}
