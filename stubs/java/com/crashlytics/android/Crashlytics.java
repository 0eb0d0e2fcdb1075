// Stand-in for the Crashlytics crash-report kit (com.crashlytics.android), an outside service.
// It records and sends nothing.
package com.crashlytics.android;

/**
 * Crash-report kit given to {@code Fabric.with}. The user details it is told are dropped.
 */
public class Crashlytics {

    public static void setUserIdentifier(String identifier) {
    }

    public static void setUserEmail(String email) {
    }

    public static void setUserName(String name) {
    }
}
