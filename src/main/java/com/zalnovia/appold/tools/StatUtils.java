package com.zalnovia.appold.tools;

import android.support.annotation.NonNull;

/**
 * Stand-in for the analytics service the events were reported to (an outside service, not part of
 * this checkout). Events are accepted and dropped.
 */
public class StatUtils {

    public static void logEvent(@NonNull String eventName) {
    }
}
