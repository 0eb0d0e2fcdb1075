package com.zalnovia.appold.domain.common;

import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * An activity to start for a result: the intent and the request code to start it with.
 */
public class ActivityForResult {
    @NonNull
    private final Intent intent;
    private final int requestId;

    public ActivityForResult(@NonNull Intent intent, int requestId) {
        this.intent = intent;
        this.requestId = requestId;
    }

    @NonNull
    public Intent getIntent() {
        return intent;
    }

    public int getRequestId() {
        return requestId;
    }
}
