/*
 * ConversionException that carries the server's error code beside its message, so handlers for IO
 * or conversion failures also catch server-reported errors.
 */
package com.zalnovia.app.data.network.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ServerException extends ConversionException {
    @NonNull
    private String mErrorCode;

    public ServerException(@NonNull final String errorCode, @Nullable final String detailMessage) {
        super(detailMessage);
        mErrorCode = errorCode;
    }

    public String getErrorCode() {
        return mErrorCode;
    }
}
