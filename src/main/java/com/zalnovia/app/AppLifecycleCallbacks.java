package com.zalnovia.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Keeps the class of the activity that is in the foreground, so code running outside any screen
 * (the USSD service) can tell what the user is looking at.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Nullable
    private static volatile Class<?> foregroundActivity;

    /**
     * The class of the resumed activity, or null while none is resumed.
     */
    @Nullable
    public static Class<?> getForegroundActivity() {
        return foregroundActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The next activity may already have been resumed; only its own pause clears the class.
        if (activity.getClass().equals(foregroundActivity)) {
            foregroundActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
