/*
 * Binds three splash types for Dagger, SplashPresenter, SplashInteractor and SplashRepository,
 * each to its implementation returned unchanged. All three carry @SplashScope, so a component of
 * that scope holds one of each.
 */
package com.zalnovia.app.di.modules;

import android.support.annotation.NonNull;

import com.zalnovia.app.di.scopes.SplashScope;
import com.zalnovia.app.domain.splash.SplashInteractor;
import com.zalnovia.app.domain.splash.SplashInteractorImpl;
import com.zalnovia.app.presentation.presenter.splash.SplashPresenter;
import com.zalnovia.app.presentation.presenter.splash.SplashPresenterImpl;
import com.zalnovia.app.repositories.splash.SplashRepository;
import com.zalnovia.app.repositories.splash.SplashRepositoryImpl;

import dagger.Provides;

@dagger.Module
public class SplashModule {

    @Provides
    @SplashScope
    SplashPresenter providePresenter(@NonNull SplashPresenterImpl presenter){
        return presenter;
    }

    @Provides
    @SplashScope
    SplashInteractor provideSplashInteractor(@NonNull SplashInteractorImpl splashInteractorImpl){
        return splashInteractorImpl;
    }

    @Provides
    @SplashScope
    SplashRepository provideSplashRepository(@NonNull SplashRepositoryImpl splashRepositoryImpl){
        return splashRepositoryImpl;
    }
}
