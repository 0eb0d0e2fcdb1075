/*
 * Gives Dagger two bindings, ProfilePresenter and ProfileInteractor, each returning the injected
 * implementation unchanged as its interface.
 */
package com.zalnovia.app.di.modules;

import android.support.annotation.NonNull;

import com.zalnovia.app.di.scopes.ProfileScope;
import com.zalnovia.app.domain.profile.ProfileInteractor;
import com.zalnovia.app.domain.profile.ProfileInteractorImpl;
import com.zalnovia.app.presentation.presenter.profile.ProfilePresenter;
import com.zalnovia.app.presentation.presenter.profile.ProfilePresenterImpl;

import dagger.Provides;

@dagger.Module
public class ProfileModule {
    @Provides
    @ProfileScope
    ProfilePresenter providePresenter(@NonNull ProfilePresenterImpl presenter) {
        return presenter;
    }

    @Provides
    @ProfileScope
    ProfileInteractor provideProfileInteractor(@NonNull ProfileInteractorImpl interactor) {
        return interactor;
    }
}
