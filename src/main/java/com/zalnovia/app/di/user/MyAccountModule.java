/*
 * Dagger module binding MyAccountPresenter to MyAccountPresenterImpl under @MyAccountScope, so one
 * presenter is shared within that scope.
 */
package com.zalnovia.app.di.user;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenter;
import com.zalnovia.app.presentation.presenter.myaccount.MyAccountPresenterImpl;

import dagger.Provides;

@dagger.Module
public class MyAccountModule {

    @Provides
    @MyAccountScope
    MyAccountPresenter providePresenter(@NonNull final MyAccountPresenterImpl presenter) {
        return presenter;
    }

}
