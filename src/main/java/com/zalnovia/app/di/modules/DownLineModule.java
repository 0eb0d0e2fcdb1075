/*
 * Binds DownLinePresenter and DownloadFieldsValidator to their implementations for Dagger, with
 * each binding kept once per @DownLineScope component. Both methods return the injected
 * implementation unchanged.
 */
package com.zalnovia.app.di.modules;

import android.support.annotation.NonNull;

import com.zalnovia.app.di.scopes.DownLineScope;
import com.zalnovia.app.presentation.presenter.downline.DownLinePresenter;
import com.zalnovia.app.presentation.presenter.downline.DownLinePresenterImpl;
import com.zalnovia.app.presentation.presenter.downline.DownloadFieldsValidator;
import com.zalnovia.app.presentation.presenter.downline.DownloadFieldsValidatorImpl;

import dagger.Provides;

@dagger.Module
public class DownLineModule {
    @DownLineScope
    @Provides
    DownLinePresenter provideDownLinePresenter(@NonNull final DownLinePresenterImpl presenter) {
        return presenter;
    }

    @DownLineScope
    @Provides
    DownloadFieldsValidator provideDownloadFieldsValidator(@NonNull final DownloadFieldsValidatorImpl validator) {
        return validator;
    }
}
