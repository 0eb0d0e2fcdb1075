/*
 * Declares one Dagger binding that returns SettingsPresenterImpl as SettingsPresenter.
 */
package com.zalnovia.app.di.modules;

import android.support.annotation.NonNull;

import com.zalnovia.app.di.scopes.SettingsScope;
import com.zalnovia.app.presentation.presenter.settings.SettingsPresenter;
import com.zalnovia.app.presentation.presenter.settings.SettingsPresenterImpl;

import dagger.Provides;

@dagger.Module
public class SettingsModule {

    @Provides
    @SettingsScope
    SettingsPresenter provideSettingsPresenter(@NonNull SettingsPresenterImpl presenter){
        return presenter;
    }

}
