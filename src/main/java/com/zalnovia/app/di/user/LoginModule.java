/*
 * Dagger module binding LoginPresenter to LoginPresenterImpl under @LoginScope, so one presenter
 * is shared within that scope.
 */
package com.zalnovia.app.di.user;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.presenter.login.LoginPresenter;
import com.zalnovia.app.presentation.presenter.login.LoginPresenterImpl;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    @Provides
    @LoginScope
    LoginPresenter providePresenter(@NonNull final LoginPresenterImpl presenter) {
        return presenter;
    }

}
