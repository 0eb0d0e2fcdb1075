package com.zalnovia.app.presentation.presenter.splash;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.splash.SplashView;

/**
 * Splash screen actions: starts the start-up work and routes to the next screen.
 */
public interface SplashPresenter {

    void onInit();
    void onAttach(@NonNull SplashView view);
    void onDetach();
}
