/*
 * Declares the settings calls; the view is handed over in onInit and no detach call exists, and a
 * notification type change arrives as a string.
 */
package com.zalnovia.app.presentation.presenter.settings;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.settings.SettingsView;

/**
 * Settings screen actions.
 */
public interface SettingsPresenter {

    void onInit(@NonNull SettingsView view);
    void onNotificationTypeUpdate(@NonNull String notificationType);
}
