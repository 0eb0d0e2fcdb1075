/*
 * Holds one PreferenceSettings object in a BehaviorSubject and exposes it as a Flowable. The
 * Flowable emits that same object again whenever it may have changed. There are two such paths:
 * updateSettings changes the object through a callback and pushes it again, and a preference
 * listener pushes it again when the balance key changes. New subscribers receive the current
 * object first.
 */
package com.zalnovia.app.repositories.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.zalnovia.app.utils.Callback;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class SettingsRepositoryImpl implements SettingsRepository {

    @NonNull
    private final BehaviorSubject<PreferenceSettings> subject;

    @NonNull
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener;

    @Inject
    public SettingsRepositoryImpl(@NonNull Context context) {
        final PreferenceSettings settings = PreferenceSettings.from(context.getApplicationContext());
        subject = BehaviorSubject.create();
        // Seeded before any subscriber exists, so getValue is never null in updateSettings or
        // isUserAuthorized.
        subject.onNext(settings);
        changeListener = (preferences, key) -> {
            if ("balance".equals(key)) {
                // Emits the same instance again, not a copy, so subscribers must read fields
                // afresh rather than compare references.
                subject.onNext(subject.getValue());
            }
        };
        settings.register(changeListener);
    }

    @NonNull
    @Override
    public Flowable<PreferenceSettings> getSettings() {
        // LATEST keeps only the newest pending emission for a slow subscriber.
        return subject.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public void updateSettings(@NonNull Callback<PreferenceSettings> updateCallback) {
        final PreferenceSettings settings = subject.getValue();
        updateCallback.call(settings);
        // The callback changes the shared object in place; this emission tells subscribers it
        // happened.
        subject.onNext(settings);
    }

    @Override
    public boolean isUserAuthorized() {
        final PreferenceSettings settings = subject.getValue();
        // Both fields must be non-empty: login "a" with an empty password counts as not
        // authorized.
        return !settings.getLogin().isEmpty() && !settings.getPassword().isEmpty();
    }
}
