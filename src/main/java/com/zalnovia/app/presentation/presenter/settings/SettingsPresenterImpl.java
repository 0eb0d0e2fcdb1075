/*
 * Builds the settings screen model from the interactor's current notification type and its list of
 * available types, then hands it to the view. The user's later choice goes straight back to the
 * interactor. Keys and summaries sit in two parallel arrays, so index i in each refers to the same
 * type.
 */
package com.zalnovia.app.presentation.presenter.settings;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.settings.SettingsInteractor;
import com.zalnovia.app.models.settings.NotificationType;
import com.zalnovia.app.presentation.model.settings.SettingsUI;
import com.zalnovia.app.presentation.view.settings.SettingsView;

import java.util.List;

import javax.inject.Inject;

public class SettingsPresenterImpl implements SettingsPresenter {

    @NonNull
    private final SettingsInteractor settingsInteractor;

    @Inject
    public SettingsPresenterImpl(@NonNull SettingsInteractor settingsInteractor) {
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void onInit(@NonNull SettingsView view) {
        SettingsUI settingsUI = new SettingsUI();

        // The selected type must not be null, because its key and summary are read below.
        NotificationType selectedType = settingsInteractor.getNotificationType();
        List<NotificationType> types = settingsInteractor.getNotificationTypes();

        // Both arrays are sized to types.size() so the loop can fill them by index. With an empty
        // list they stay empty, and the selected key and summary are still set.
        settingsUI.getNotificationType()
                .setKeys(new String[types.size()])
                .setSummaries(new String[types.size()])
                .setSelectedKey(selectedType.getKey())
                .setSummary(selectedType.getSummary());

        // For types [A, B], keys becomes [A.key, B.key] and summaries becomes [A.summary,
        // B.summary].
        for (int i = 0; i < types.size(); i++) {
            NotificationType type = types.get(i);
            settingsUI.getNotificationType().getKeys()[i] = type.getKey();
            settingsUI.getNotificationType().getSummaries()[i] = type.getSummary();
        }

        // The view gets the model only after every slot is filled.
        view.onSetSettings(settingsUI);
    }

    @Override
    public void onNotificationTypeUpdate(@NonNull String notificationType) {
        // The raw key is passed on as received, with no check here against the listed types.
        settingsInteractor.setNotificationType(notificationType);
    }
}
