/*
 * Supplies the dashboard's motivation text as one asynchronous value.
 */
package com.zalnovia.app.domain.profile;

import android.support.annotation.NonNull;

import io.reactivex.Single;

/**
 * Home dashboard data.
 */
public interface ProfileInteractor {

    @NonNull
    Single<String> getMotivationText();
}
