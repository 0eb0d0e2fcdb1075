package com.zalnovia.appold.data.repositories.userinfo;

import android.support.annotation.NonNull;

import com.zalnovia.appold.net.login.UserInfo;

import io.reactivex.Observable;

/**
 * The signed-in user's account data kept on the device.
 */
public interface IUserInfoRepository {

    int getUserBalance();

    /**
     * Stores the account data the server sent; emits true once stored.
     */
    @NonNull
    Observable<Boolean> saveUserInfo(@NonNull UserInfo userInfo);

    void updateUserBalance(int newBalance);
}
