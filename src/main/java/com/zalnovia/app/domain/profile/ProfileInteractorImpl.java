/*
 * Reads the user's settings from the settings repository and exposes only the motivation text, as
 * a single value.
 */
package com.zalnovia.app.domain.profile;

import android.support.annotation.NonNull;

import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.reactivex.Single;

import javax.inject.Inject;

public class ProfileInteractorImpl implements ProfileInteractor {

    @NonNull
    private final SettingsRepository settingsRepository;

    @Inject
    public ProfileInteractorImpl(@NonNull SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    @NonNull
    @Override
    public Single<String> getMotivationText() {
        // Only the first settings emission is used; if the stream completes without emitting, the
        // Single yields an empty string instead of failing.
        return settingsRepository.getSettings()
                .map(PreferenceSettings::getMotivation)
                .first("");
    }
}
