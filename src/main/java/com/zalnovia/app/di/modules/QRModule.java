/*
 * Declares two Dagger bindings, QRInitPresenter and QRPresenter, each returning its implementation
 * as the interface with no extra work.
 */
package com.zalnovia.app.di.modules;

import android.support.annotation.NonNull;

import com.zalnovia.app.di.scopes.QRScope;
import com.zalnovia.app.presentation.presenter.qr.QRInitPresenter;
import com.zalnovia.app.presentation.presenter.qr.QRInitPresenterImpl;
import com.zalnovia.app.presentation.presenter.qr.QRPresenter;
import com.zalnovia.app.presentation.presenter.qr.QRPresenterImpl;

import dagger.Provides;

@dagger.Module
public class QRModule {

    @Provides
    @QRScope
    QRInitPresenter provideInitPresenter(@NonNull QRInitPresenterImpl initPresenter){
        return initPresenter;
    }

    @Provides
    @QRScope
    QRPresenter providePresenter(@NonNull QRPresenterImpl presenter){
        return presenter;
    }

}
