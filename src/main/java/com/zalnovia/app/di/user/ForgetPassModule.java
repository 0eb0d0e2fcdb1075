/*
 * Dagger module binding ForgetPassPresenter to ForgetPassPresenterImpl under @ForgetPassScope, so
 * one presenter is shared within that scope.
 */
package com.zalnovia.app.di.user;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.presenter.login.ForgetPassPresenter;
import com.zalnovia.app.presentation.presenter.login.ForgetPassPresenterImpl;

import dagger.Provides;

@dagger.Module
public class ForgetPassModule {

    @Provides
    @ForgetPassScope
    ForgetPassPresenter providePresenter(@NonNull final ForgetPassPresenterImpl presenter) {
        return presenter;
    }

}
