/*
 * Builds the splash-screen state from stored settings and fetches the general config from the
 * server into those settings. `getSplashInfo` reads one settings snapshot and checks it with
 * `hasLoaded`. It then maps that snapshot, together with the passed config, to a `SplashInfo`.
 * `loadAndSaveConfig` requests the config and copies its fields into settings through
 * `saveConfig`, so later splash checks see them.
 */
package com.zalnovia.app.repositories.splash;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.models.splash.SplashInfo;
import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.appold.domain.general.GeneralConfig;
import com.zalnovia.appold.network.general.GeneralInterface;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.AppException;

import io.reactivex.Single;

import javax.inject.Inject;

public class SplashRepositoryImpl implements SplashRepository {
    @NonNull
    private final SettingsRepository settingsRepository;
    @NonNull
    private final RetrofitService retrofit;

    @Inject
    public SplashRepositoryImpl(@NonNull final SettingsRepository settingsRepository,
                                @NonNull final RetrofitService retrofit) {
        this.settingsRepository = settingsRepository;
        this.retrofit = retrofit;
    }

    @NonNull
    @Override
    public Single<SplashInfo> getSplashInfo(@NonNull GeneralConfig config) {
        // `take(1)` uses only the current settings value, not later updates; if the stream
        // completes without a value, `singleOrError` fails with a `NoSuchElementException`
        // instead.
        return settingsRepository
            .getSettings()
            .take(1)
            .singleOrError()
            .flatMap(settings -> hasLoaded(settings, config)
                ? Single.just(settings)
                : Single.error(new AppException("Config has not been loaded."))
            )
            .map(settings -> {
                // The ad URL is passed on only when `isAdsShown` is false for that URL, so an ad
                // already shown yields null.
                return new SplashInfo()
                    .setUserAuthorized(settings.getLoggedIn())
                    .setManualShown(settings.isManualShown())
                    .setAdUrl(settings.isAdsShown(config.getAdsUrl()) ? null : config.getAdsUrl());
            });
    }

    @NonNull
    @Override
    public Single<GeneralConfig> loadAndSaveConfig() {
        // `doOnSuccess` saves the config before subscribers receive it; a failed request emits the
        // error and leaves settings untouched.
        return retrofit
            .getApi(GeneralInterface.class)
            .config()
            .doOnSuccess(this::saveConfig);
    }

    final void saveConfig(@NonNull GeneralConfig config) {
        settingsRepository.updateSettings(it -> {
            it.setSocialInfo(config.getSocialInfo());
            it.setPromoText(config.getPromoText());
            it.setDepositAmount(config.getDepositAmount());
            it.setMotivation(config.getMotivation());
            it.setScratchPic(config.getScratchPic());
            it.setMinUSSDVer(config.getMinUSSDVersion());
            it.setSMSCenters(config.getSMSCenter());
            it.setRefundBanks(config.getRefundBanks());
            it.setRefundEMoney(config.getRefundEMoney());
            it.setJBServers(config.getJBServers());
            // Stored as a boolean: "Y" in any letter case gives true, and any other value,
            // including null, gives false.
            it.setMSakuProcessing("Y".equalsIgnoreCase(config.getMSakuProcessing()));
            it.setMSakuAPIKey(config.getMSakuApiKey());
            it.setMSakuMID(config.getMSakuMID());
            it.setMSakuClientKey(config.getMSakuClientKey());
            it.setMinCreditCardAmount(config.getMinCreditCardAmount());
        });
    }

    /**
     * Counts the config as loaded if any one field is non-empty or positive; only when every
     * checked field is empty or zero does the splash flow fail. The ads URL and processing flag
     * are read from the passed config; all other fields are read from settings.
     */
    private boolean hasLoaded(@NonNull PreferenceSettings settings, @NonNull GeneralConfig config) {
        return !config.getAdsUrl().isEmpty() ||
            !config.getMSakuProcessing().isEmpty() ||
            !settings.getSocialInfo().isEmpty() ||
            !settings.getPromoText().isEmpty() ||
            !settings.getDepositAmount().isEmpty() ||
            !settings.getMotivation().isEmpty() ||
            !settings.getScratchPic().isEmpty() ||
            !settings.getSMSCenters().isEmpty() ||
            !settings.getRefundBanks().isEmpty() ||
            !settings.getRefundEMoney().isEmpty() ||
            !settings.getJBServers().isEmpty() ||
            !settings.getMSakuAPIKey().isEmpty() ||
            !settings.getMSakuMID().isEmpty() ||
            !settings.getMSakuClientKey().isEmpty() ||
            settings.getMinUSSDVer() > 0 ||
            settings.getMinCreditCardAmount() > 0;
    }
}
