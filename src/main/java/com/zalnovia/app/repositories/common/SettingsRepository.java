package com.zalnovia.app.repositories.common;

import android.support.annotation.NonNull;

import com.zalnovia.app.utils.Callback;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.reactivex.Flowable;

/**
 * The user settings (default SharedPreferences).
 */
public interface SettingsRepository {

    /**
     * Emits the settings now and again after each update.
     */
    @NonNull
    Flowable<PreferenceSettings> getSettings();

    /**
     * Lets the callback change the settings, then emits them again.
     */
    void updateSettings(@NonNull Callback<PreferenceSettings> updateCallback);

    boolean isUserAuthorized();
}
