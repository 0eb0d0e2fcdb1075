/*
 * Loads the start-up configuration as a single SplashInfo for the splash screen.
 */
package com.zalnovia.app.domain.splash;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.splash.SplashInfo;

import io.reactivex.Single;

/**
 * Start-up config load.
 */
public interface SplashInteractor {

    @NonNull
    Single<SplashInfo> loadConfig();
}
