package com.zalnovia.app.repositories.splash;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.splash.SplashInfo;
import com.zalnovia.appold.domain.general.GeneralConfig;

import io.reactivex.Single;

/**
 * Start-up config.
 */
public interface SplashRepository {

    @NonNull
    Single<SplashInfo> getSplashInfo(@NonNull GeneralConfig config);

    /**
     * Loads the config from the server and saves it in the settings.
     */
    @NonNull
    Single<GeneralConfig> loadAndSaveConfig();
}
