/*
 * Starts Fabric with Crashlytics when constructed, then attaches the user's id, email and name to
 * later crash reports.
 */
package com.zalnovia.app.repositories.common;

import android.content.Context;
import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class CrashlyticsRepositoryImpl implements CrashlyticsRepository {

    @Inject
    public CrashlyticsRepositoryImpl(@NonNull Context context) {
        // Has to run before setUserInfo, because the static Crashlytics setters expect Fabric to
        // be initialised; each new instance calls this again.
        Fabric.with(context, new Crashlytics());
    }

    @Override
    public void setUserInfo(@NonNull String userId, @NonNull String userName, @NonNull String userEmail) {
        Crashlytics.setUserIdentifier(userId);
        Crashlytics.setUserEmail(userEmail);
        Crashlytics.setUserName(userName);
    }
}
