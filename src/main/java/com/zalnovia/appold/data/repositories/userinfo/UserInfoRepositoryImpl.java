/*
 * Reads and writes the signed-in user's account data through PreferenceSettings, opened from the
 * held Context on each call. saveUserInfo defers writing every field into an Observable that emits
 * true. Balance reads and updates run at once on the caller's thread.
 */
package com.zalnovia.appold.data.repositories.userinfo;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.appold.net.login.UserInfo;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.reactivex.Observable;

/**
 * Keeps the account data in the app's preferences.
 */
public class UserInfoRepositoryImpl implements IUserInfoRepository {

    @NonNull
    private final Context mContext;

    public UserInfoRepositoryImpl(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public int getUserBalance() {
        // Reads whatever balance was last stored, whether by save or by updateUserBalance.
        return PreferenceSettings.from(mContext).getBalance();
    }

    @NonNull
    @Override
    public Observable<Boolean> saveUserInfo(@NonNull UserInfo userInfo) {
        // fromCallable delays the write until subscription; an exception from a setter reaches the
        // subscriber as onError instead of the true value.
        return Observable.fromCallable(() -> {
            // UserInfo is passed where save takes UserInfoResponse, so UserInfo is assignable to
            // that type.
            save(PreferenceSettings.from(mContext), userInfo);
            return true;
        });
    }

    /**
     * Stores the user's details, all but the login, in the preferences; the older request receivers
     * and the newer user interactor use it too.
     */
    public static void save(@NonNull PreferenceSettings settings, @NonNull UserInfoResponse userInfo) {
        settings.setRsId(userInfo.getId());
        settings.setDescription(userInfo.getDescription());
        settings.setContact(userInfo.getContact());
        settings.setEmail(userInfo.getEmail());
        settings.setProfilePic(userInfo.getProfileImageURL());
        settings.setDeposit(userInfo.getDeposit());
        settings.setAr(userInfo.getAR());
        settings.setStatus(userInfo.getStatus());
        settings.setPriceId(userInfo.getPriceId());
        // The same stored balance that updateUserBalance overwrites and getUserBalance reads.
        settings.setBalance(userInfo.getBalance());
        settings.setLevel(userInfo.getLevel());
        settings.setHasPhone(userInfo.getHasPhone());
        settings.setVirtualAccountBCA(userInfo.getVirtualAccount());
        settings.setVirtualAccountPermata(userInfo.getVAPermata());
        settings.setVirtualAccountMandiri(userInfo.getVAMandiri());
        settings.setVirtualAccountNiaga(userInfo.getVANiaga());
        settings.setCashBack(userInfo.getCashBack());
        settings.setUserKodeuniq(userInfo.getKodeunik());
    }

    @Override
    public void updateUserBalance(int newBalance) {
        // Overwrites only the balance; the other stored fields keep the values save wrote.
        PreferenceSettings.from(mContext).setBalance(newBalance);
    }
}
