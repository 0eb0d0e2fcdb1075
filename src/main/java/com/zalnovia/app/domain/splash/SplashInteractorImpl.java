/*
 * Loads the splash configuration while keeping the splash screen up for a bounded time. The config
 * load is zipped with a minimum timer so the result never arrives before that timer ends. Inside,
 * the repository load races a maximum timer; an error or a timeout gives a default config, which
 * the repository then turns into splash info.
 */
package com.zalnovia.app.domain.splash;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.splash.SplashInfo;
import com.zalnovia.app.repositories.splash.SplashRepository;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.general.GeneralConfig;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashInteractorImpl implements SplashInteractor {
    private static final int MIN_SPLASH_TIME = 1500; // in millis
    private static final int MAX_SPLASH_TIME = 7000; // in millis

    @NonNull
    private final SplashRepository splashRepository;
    @NonNull
    private final IRxSchedulers rxSchedulers;

    @Inject
    public SplashInteractorImpl(
            @NonNull SplashRepository splashRepository,
            @NonNull IRxSchedulers rxSchedulers) {
        this.splashRepository = splashRepository;
        this.rxSchedulers = rxSchedulers;
    }

    @NonNull
    @Override
    public Single<SplashInfo> loadConfig() {
        // Zip waits for both sources: if the config is ready at 400 ms, the result comes at 1500
        // ms; if it is ready at 3000 ms, the result comes at 3000 ms.
        return Single.zip(
                getSplashDelayInternal(MIN_SPLASH_TIME),
                loadConfigInternal(),
                (ignore, splashInfo) -> splashInfo
        );
    }

    @NonNull
    private Single<SplashInfo> loadConfigInternal() {
        final Single<GeneralConfig> rawConfig = splashRepository.loadAndSaveConfig()
                .onErrorReturnItem(new GeneralConfig());

        final Single<GeneralConfig> defaultConfigTimeWait =
                getSplashDelayInternal(MAX_SPLASH_TIME)
                        .map(ignore -> new GeneralConfig());

        // Only the first of the two configs is kept. If the repository is slower than 7000 ms, the
        // default config wins; a repository error has already been replaced by a default config
        // above.
        return Single.merge(rawConfig, defaultConfigTimeWait).take(1).singleOrError()
                .flatMap(splashRepository::getSplashInfo);
    }

    @NonNull
    private Single<Long> getSplashDelayInternal(long delayMillis) {
        // Both timers run on a new-thread scheduler from the injected schedulers.
        return Single.timer(delayMillis, TimeUnit.MILLISECONDS, rxSchedulers.newThread());
    }
}
