// Replacement for the "Once" library (jonathanfinerty.once), written from the app's callers
// because no registry here serves it. Remembers which one-off tasks were done.
package jonathanfinerty.once;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Marks tags as done and tells whether a tag was done within a scope: ever since install, since
 * the app was last installed or updated (this version), or in this process (this session). The
 * time of each tag's last markDone is kept in the app's SharedPreferences.
 */
public class Once {
    public static final int THIS_APP_INSTALL = 0;
    public static final int THIS_APP_VERSION = 1;
    public static final int THIS_APP_SESSION = 2;

    private static final String PREFERENCES_NAME = "once";

    private static SharedPreferences preferences;
    private static long lastAppUpdatedTime;
    private static final Set<String> sessionTags = Collections.synchronizedSet(new HashSet<String>());

    private Once() {
    }

    public static void initialise(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        try {
            lastAppUpdatedTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always there
        }
    }

    public static void markDone(String tag) {
        preferences.edit().putLong(tag, System.currentTimeMillis()).apply();
        sessionTags.add(tag);
    }

    public static boolean beenDone(int scope, String tag) {
        switch (scope) {
            case THIS_APP_INSTALL:
                return preferences.contains(tag);
            case THIS_APP_VERSION:
                return preferences.getLong(tag, -1) >= lastAppUpdatedTime;
            case THIS_APP_SESSION:
                return sessionTags.contains(tag);
            default:
                return false;
        }
    }
}
