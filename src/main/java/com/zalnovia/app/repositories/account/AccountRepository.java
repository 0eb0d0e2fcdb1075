/*
 * Declares the account server calls: registration, down-line registration, login, fetching user
 * info, and changing or resetting a password. Results come as RxJava Completable or Single; login
 * and getUserInfoFromServer both produce a UserInfoResponse.
 */
package com.zalnovia.app.repositories.account;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.app.models.account.RegisterData;
import com.zalnovia.appold.domain.NewBalanceMessage;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Account requests to the server.
 */
public interface AccountRepository {

    @NonNull
    Completable register(@NonNull RegisterData registerData);

    /**
     * Unlike register, which only completes or fails, down-line registration produces a
     * new-balance message.
     */
    @NonNull
    Single<NewBalanceMessage> registerDownLine(@NonNull RegisterData registerData);

    @NonNull
    Single<UserInfoResponse> login(@NonNull String login, @NonNull String password);

    @NonNull
    Single<UserInfoResponse> getUserInfoFromServer();

    @NonNull
    Completable changePassword(@NonNull String login, @NonNull String oldPassword, @NonNull String newPassword);

    @NonNull
    Completable forgetPassword(@NonNull String login);
}
