/*
 * Account actions of the current user as Rx types: registration, login, password change and
 * recovery, and refreshing user info. The balance is read as a Flowable, which can emit many
 * values over time, and is set through updateBalance.
 */
package com.zalnovia.app.domain.user;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.app.models.account.RegisterData;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Account actions of the current user.
 */
public interface UserInteractor {

    @NonNull
    Completable register(@NonNull RegisterData data);

    /**
     * Takes the same RegisterData form as register, so one form object serves both calls.
     */
    @NonNull
    Completable registerDownLine(@NonNull RegisterData data);

    /**
     * Fails with ChangePasswordException when the server asks for a new password.
     */
    @NonNull
    Completable login(@NonNull String login, @NonNull String password);

    @NonNull
    Completable changePassword(@NonNull String login, @NonNull String oldPass, @NonNull String newPass);

    @NonNull
    Single<UserInfoResponse> updateUserInfoAndReturnData();

    @NonNull
    Completable updateUserInfo();

    @NonNull
    Completable forgetPassword(@NonNull String login);

    @NonNull
    Flowable<Integer> currentBalanceFlowable();

    void updateBalance(int newBalance);
}
