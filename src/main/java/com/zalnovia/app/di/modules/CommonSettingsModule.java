/*
 * Binds SettingsInteractor and SettingsRepository to their implementations as @Singleton bindings,
 * so the component that installs this module shares one instance of each. Each method returns its
 * injected argument unchanged.
 */
package com.zalnovia.app.di.modules;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.settings.SettingsInteractor;
import com.zalnovia.app.domain.settings.SettingsInteractorImpl;
import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.app.repositories.common.SettingsRepositoryImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CommonSettingsModule {
    @Provides
    @Singleton
    SettingsInteractor providerSettingsInteractor(@NonNull final SettingsInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    @Singleton
    SettingsRepository provideSettingsRepository(@NonNull final SettingsRepositoryImpl repository) {
        return repository;
    }
}
