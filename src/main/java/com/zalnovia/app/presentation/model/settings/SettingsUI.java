package com.zalnovia.app.presentation.model.settings;

import android.support.annotation.NonNull;

/**
 * The settings screen model. The notification type part is created with it and filled in place.
 */
public class SettingsUI {
    @NonNull
    private final NotificationTypeUI notificationType = new NotificationTypeUI();

    @NonNull
    public NotificationTypeUI getNotificationType() {
        return notificationType;
    }
}
