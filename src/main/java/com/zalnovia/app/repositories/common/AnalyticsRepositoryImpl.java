/*
 * Passes each analytics event name unchanged to StatUtils, with no buffering or filtering.
 */
package com.zalnovia.app.repositories.common;

import android.support.annotation.NonNull;

import com.zalnovia.appold.tools.StatUtils;

public class AnalyticsRepositoryImpl implements AnalyticsRepository {

    @Override
    public void logEvent(@NonNull String eventName) {
        StatUtils.logEvent(eventName);
    }
}
