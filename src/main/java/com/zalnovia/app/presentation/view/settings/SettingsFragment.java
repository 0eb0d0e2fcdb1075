/*
 * Shows the settings from the preferences XML and fills the notification-type list from data the
 * presenter supplies. onCreate injects the presenter, loads the preference tree and looks up the
 * list by key. It then hands itself to the presenter, which delivers a SettingsUI through
 * onSetSettings. A user's choice goes back to the presenter through the change listener.
 */
package com.zalnovia.app.presentation.view.settings;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.model.settings.NotificationTypeUI;
import com.zalnovia.app.presentation.model.settings.SettingsUI;
import com.zalnovia.app.presentation.presenter.settings.SettingsPresenter;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragment implements SettingsView{

    private static final String KEY_NOTIFICATION_TYPE = "notification_type";

    @Inject
    SettingsPresenter presenter;

    @NonNull
    private ListPreference notificationType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the presenter is set before any lifecycle work
        // uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // The key must match the list preference's key in R.xml.settings, or the cast result is
        // null.
        notificationType = (ListPreference) findPreference(KEY_NOTIFICATION_TYPE);

        presenter.onInit(this);
    }

    @Override
    public void onSetSettings(@NonNull SettingsUI settings) {
        setNotificationType(settings.getNotificationType());
    }

    private void setNotificationType(@NonNull NotificationTypeUI data) {
        // Keys and summaries are parallel arrays: the entry at index i is the label shown for the
        // key at index i.
        notificationType.setEntryValues(data.getKeys());
        notificationType.setEntries(data.getSummaries());
        notificationType.setValue(data.getSelectedKey());
        notificationType.setSummary(data.getSummary());

        notificationType.setOnPreferenceChangeListener((preference, newValueObj) -> {
            // A non-String value is rejected by returning false, so the stored value stays as it
            // was.
            if (!(newValueObj instanceof String)) return false;
            String newValue = (String) newValueObj;
            // The value is set before reading getEntry, because getEntry looks up the label for
            // the current value. For example, keys ["a","b"] with labels ["A","B"] and new value
            // "b" give the summary "B".
            notificationType.setValue(newValue);
            preference.setSummary(notificationType.getEntry());
            presenter.onNotificationTypeUpdate(newValue);
            return true;
        });
    }
}
