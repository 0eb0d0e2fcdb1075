/*
 * Logs analytics events, named either directly as a string or through a string resource id.
 */
package com.zalnovia.app.domain.common;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

/**
 * Analytics events.
 */
public interface AnalyticInteractor {

    void logEvent(@NonNull String name);

    void logEvent(@StringRes int nameResId);
}
