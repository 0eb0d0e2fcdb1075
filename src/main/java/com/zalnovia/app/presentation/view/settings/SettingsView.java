package com.zalnovia.app.presentation.view.settings;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.model.settings.SettingsUI;

/**
 * The settings screen: shows the settings model built by the presenter.
 */
public interface SettingsView {
    void onSetSettings(@NonNull SettingsUI settings);
}
