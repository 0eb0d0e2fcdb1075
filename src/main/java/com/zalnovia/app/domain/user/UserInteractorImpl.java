/*
 * Account use cases that forward to the account repository and keep the stored preference settings
 * in step with the results. Calls that return user data or a new balance write it into the
 * settings before they complete. Register, changePassword and forgetPassword pass straight
 * through. currentBalanceFlowable reads the same settings that updateBalance writes.
 */
package com.zalnovia.app.domain.user;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.app.models.account.RegisterData;
import com.zalnovia.app.repositories.account.AccountRepository;
import com.zalnovia.app.repositories.common.SettingsRepository;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.AppException;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import javax.inject.Inject;

public class UserInteractorImpl implements UserInteractor {
    @NonNull
    private final AccountRepository accountRepository;
    @NonNull
    private final SettingsRepository settingsRepository;

    @Inject
    public UserInteractorImpl(
            @NonNull AccountRepository accountRepository,
            @NonNull SettingsRepository settingsRepository
    ) {
        this.accountRepository = accountRepository;
        this.settingsRepository = settingsRepository;
    }

    @NonNull
    @Override
    public Completable register(@NonNull RegisterData data) {
        return accountRepository.register(data);
    }

    @NonNull
    @Override
    public Completable registerDownLine(@NonNull RegisterData data) {
        // The new balance from the server is stored before completion, so currentBalanceFlowable
        // subscribers see it. toCompletable then drops the value.
        return accountRepository.registerDownLine(data)
                .map(NewBalanceMessage::getNewBalance)
                .doOnSuccess(this::updateBalance)
                .toCompletable();
    }

    @NonNull
    @Override
    public Completable login(@NonNull String login, @NonNull String password) {
        return accountRepository.login(login, password)
                .flatMap(userInfo -> {
                    // Failing here stops the chain before the success steps, so this user is not
                    // marked as logged in and no credentials are saved.
                    if (userInfo.needChangePassword()) {
                        return Single.error(new ChangePasswordException());
                    }

                    return Single.just(userInfo);
                })
                .doOnSuccess(ignore ->
                        settingsRepository.updateSettings(settings -> {
                            // These credentials are written first. saveUserInfoToSettings runs
                            // after them and overwrites the login with the server's user name.
                            settings.setLoggedIn(true);
                            settings.setLogin(login);
                            settings.setPassword(password);
                        })
                )
                .doOnSuccess(this::saveUserInfoToSettings)
                .toCompletable();
    }

    @NonNull
    @Override
    public Completable changePassword(@NonNull String login, @NonNull String oldPass, @NonNull String newPass) {
        return accountRepository.changePassword(login, oldPass, newPass);
    }

    @NonNull
    @Override
    public Single<UserInfoResponse> updateUserInfoAndReturnData() {
        // Without authorization no request is made, and the caller gets an AppException error.
        if (settingsRepository.isUserAuthorized()) {
            return accountRepository.getUserInfoFromServer()
                    .doOnSuccess(this::saveUserInfoToSettings);
        } else {
            return Single.error(new AppException("User not authorized"));
        }
    }

    @NonNull
    @Override
    public Completable updateUserInfo() {
        // Any failure, including the not-authorized case, becomes normal completion.
        return updateUserInfoAndReturnData()
                .toCompletable()
                .onErrorComplete();
    }

    @NonNull
    @Override
    public Completable forgetPassword(@NonNull String login) {
        return accountRepository.forgetPassword(login);
    }

    @NonNull
    @Override
    public Flowable<Integer> currentBalanceFlowable() {
        // Repeated balances are filtered out, so writes to unrelated settings do not emit the same
        // balance again.
        return settingsRepository.getSettings()
                .map(PreferenceSettings::getBalance)
                .distinctUntilChanged();
    }

    @Override
    public void updateBalance(int newBalance) {
        settingsRepository.updateSettings(
                settings -> settings.setBalance(newBalance)
        );
    }

    /**
     * The login and the other user info fields are written in the same settings update callback.
     */
    final void saveUserInfoToSettings(@NonNull UserInfoResponse userInfo) {
        settingsRepository.updateSettings(settings -> {
            settings.setLogin(userInfo.getUserName());
            UserInfoRepositoryImpl.save(settings, userInfo);
        });
    }
}
