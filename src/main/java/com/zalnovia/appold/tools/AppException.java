package com.zalnovia.appold.tools;

import android.support.annotation.NonNull;

/**
 * An error whose message can be shown to the user as it is.
 */
public class AppException extends RuntimeException {

    public AppException(@NonNull String message) {
        super(message);
    }
}
