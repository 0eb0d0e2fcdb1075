/*
 * Declares one call that attaches the user's id, name and email, all non-null, to crash reports.
 */
package com.zalnovia.app.repositories.common;

import android.support.annotation.NonNull;

/**
 * Crash report user data.
 */
public interface CrashlyticsRepository {

    void setUserInfo(@NonNull String userId, @NonNull String userName, @NonNull String userEmail);
}
