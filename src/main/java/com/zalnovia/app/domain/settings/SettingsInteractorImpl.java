/*
 * Lists the two notification display types and reads or writes the chosen one through the settings
 * repository. The type list is built once from string resources and then reused.
 * getNotificationType reads the stored key, turns an empty, absent or failed value into "1", and
 * then looks that key up in the list.
 */
package com.zalnovia.app.domain.settings;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.models.settings.NotificationType;
import com.zalnovia.app.repositories.common.ResourceRepository;
import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SettingsInteractorImpl implements SettingsInteractor {

    @NonNull
    private final SettingsRepository settingsRepository;
    @NonNull
    private final ResourceRepository resources;

    /**
     * Null until getNotificationTypes first builds it. Later calls return this same list instance.
     */
    private @Nullable List<NotificationType> types = null;

    @Inject
    public SettingsInteractorImpl(@NonNull SettingsRepository settingsRepository, @NonNull ResourceRepository resources) {
        this.settingsRepository = settingsRepository;
        this.resources = resources;
    }

    @NonNull
    @Override
    public List<NotificationType> getNotificationTypes() {
        if (types == null) {
            types = new ArrayList<>(2);
            types.add(new NotificationType("0", resources.getString(R.string.notification_type_standard)));
            types.add(new NotificationType("1", resources.getString(R.string.notification_type_popup)));
        }

        return types;
    }

    @NonNull
    @Override
    public NotificationType getNotificationType() {
        // blockingFirst holds the calling thread until the settings stream emits or ends. For
        // example, a stored "" becomes "1", while a stored "0" stays "0".
        String typeKey = settingsRepository.getSettings()
                .map(PreferenceSettings::getNotificationType)
                .map(s -> "".equals(s) ? "1" : s)
                .defaultIfEmpty("1")
                .onErrorReturnItem("1")
                .blockingFirst();

        // The keys are compared with equals, so a key must match "0" or "1" exactly.
        for (NotificationType type: getNotificationTypes()) {
            if (type.getKey().equals(typeKey)) {
                return type;
            }
        }

        // Reached only when the stored key is neither "0" nor "1". The caller gets a placeholder
        // with an empty key and an empty title instead of null.
        return new NotificationType("", "");
    }

    @Override
    public void setNotificationType(@NonNull String key) {
        // The change is passed as a callback on the settings object, and the repository decides
        // when to apply it.
        settingsRepository.updateSettings(settings -> settings.setNotificationType(key));
    }
}
