/*
 * Binds the grab feature's presenter, interactor and repository interfaces to their
 * implementations for Dagger, with each binding kept once per @GrabScope component. Each method
 * returns its injected argument unchanged, so Dagger builds the implementation itself and hands it
 * out under the interface type.
 */
package com.zalnovia.app.di.grab;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.grab.GrabInteractor;
import com.zalnovia.app.domain.grab.GrabInteractorImpl;
import com.zalnovia.app.presentation.presenter.grab.GrabRegisterPresenter;
import com.zalnovia.app.presentation.presenter.grab.GrabRegisterPresenterImpl;
import com.zalnovia.app.repositories.grab.GrabRepository;
import com.zalnovia.app.repositories.grab.GrabRepositoryImpl;

import dagger.Provides;

@dagger.Module
public class GrabModule {
    @GrabScope
    @Provides
    GrabRegisterPresenter providePresenter(@NonNull GrabRegisterPresenterImpl presenter) {
        return presenter;
    }

    @GrabScope
    @Provides
    GrabInteractor provideGrabInteractor(@NonNull GrabInteractorImpl interactor) {
        return interactor;
    }

    @GrabScope
    @Provides
    GrabRepository provideGrabRepository(@NonNull GrabRepositoryImpl repository) {
        return repository;
    }
}
