/*
 * Declares an analytics sink that records an event by name only, with no parameters.
 */
package com.zalnovia.app.repositories.common;

import android.support.annotation.NonNull;

/**
 * Analytics event sink.
 */
public interface AnalyticsRepository {

    void logEvent(@NonNull String eventName);
}
