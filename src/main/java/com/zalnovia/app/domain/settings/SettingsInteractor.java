/*
 * Lists the available notification types, reads the current one and stores a new choice by its key
 * string; all three calls are synchronous.
 */
package com.zalnovia.app.domain.settings;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.settings.NotificationType;

import java.util.List;

/**
 * User settings: the notification type.
 */
public interface SettingsInteractor {

    @NonNull
    List<NotificationType> getNotificationTypes();

    @NonNull
    NotificationType getNotificationType();

    void setNotificationType(@NonNull String key);
}
