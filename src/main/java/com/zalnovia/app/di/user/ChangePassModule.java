/*
 * Dagger module binding ChangePassPresenter to ChangePassPresenterImpl under @ChangePassScope, so
 * one presenter is shared within that scope.
 */
package com.zalnovia.app.di.user;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.presenter.login.ChangePassPresenter;
import com.zalnovia.app.presentation.presenter.login.ChangePassPresenterImpl;

import dagger.Provides;

@dagger.Module
public class ChangePassModule {

    @Provides
    @ChangePassScope
    ChangePassPresenter providePresenter(@NonNull final ChangePassPresenterImpl presenter) {
        return presenter;
    }

}
