/*
 * Asks the server which of the given phone numbers belong to Cyrus users, and caches the answer
 * locally. The number list is wrapped in a CyrusUsers object and serialized to JSON. The JSON is
 * posted through the Retrofit UserInterface API. The phones in the reply are collected into one
 * list, saved through the friends database repository and then emitted.
 */
package com.zalnovia.appold.data.repositories.friend;

import android.support.annotation.NonNull;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.utils.GsonUtils;
import com.zalnovia.appold.domain.user.CyrusUsers;
import com.zalnovia.appold.network.user.UserInterface;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Observable;

import java.util.List;

public class CheckContactIsCyruskuRepositoryImpl implements ICheckContactIsCyruskuRepository {

    @NonNull private ICyrusFriendsDBRepository mCyrusFriendsDBRepository;
    @NonNull private final RetrofitService retrofit;

    public CheckContactIsCyruskuRepositoryImpl(@NonNull ICyrusFriendsDBRepository cyrusFriendsDBRepository) {
        mCyrusFriendsDBRepository = cyrusFriendsDBRepository;
        // The Retrofit service is taken from the application object once, at construction.
        retrofit = CApplication.getApp().getRetrofitService();
    }

    @NonNull
    @Override
    public Observable<List<String>> filterPhonesThatCyrusku(@NonNull List<String> phones) {
        return getCyrusUsersJSON(phones)
                .flatMap(cyrusUsersJSON -> retrofit.getApi(UserInterface.class)
                        .checkCyrusUsers(cyrusUsersJSON, NetworkApiTool.getShortRequestParams("PhoneData")))
                .flatMap(cyrusUsers -> Observable.fromIterable(cyrusUsers.getPhones()).toList().toObservable())
                .doOnNext(cyruskuPhones -> mCyrusFriendsDBRepository.setCyrusFriends(cyruskuPhones));
    }


    private Observable<String> getCyrusUsersJSON(@NonNull List<String> phones) {
        return Observable.just(new CyrusUsers())
                .doOnNext(cyrusUsers -> cyrusUsers.getPhones().addAll(phones))
                .map(GsonUtils.DEFAULT_GSON::toJson);
    }
}
