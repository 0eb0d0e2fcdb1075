/*
 * Immutable holder for the three arguments of an onActivityResult callback, so they can be passed
 * on as one object.
 */
package com.zalnovia.appold.domain.event;

import android.content.Intent;
import android.support.annotation.Nullable;

/**
 * Carries the arguments of an onActivityResult call from a view to its presenter.
 */
public class OnActivityResult {
    private final int requestCode;
    private final int resultCode;
    /**
     * Android passes a null intent when the finished activity returned no data, so readers of
     * getData must check for null before using it.
     */
    @Nullable
    private final Intent data;

    public OnActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Nullable
    public Intent getData() {
        return data;
    }
}
