/*
 * Dagger module binding RegistrationPresenter to RegistrationPresenterImpl under
 * @RegistrationScope, so a single presenter is shared within that scope.
 */
package com.zalnovia.app.di.user;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.presenter.login.RegistrationPresenter;
import com.zalnovia.app.presentation.presenter.login.RegistrationPresenterImpl;

import dagger.Provides;

@dagger.Module
public class RegistrationModule {

    @Provides
    @RegistrationScope
    RegistrationPresenter providePresenter(@NonNull final RegistrationPresenterImpl presenter) {
        return presenter;
    }

}
