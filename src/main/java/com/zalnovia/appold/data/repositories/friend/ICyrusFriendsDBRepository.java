package com.zalnovia.appold.data.repositories.friend;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

/**
 * The phone numbers of the contacts with an account in the app, as last found (cyrus_friends.realm).
 */
public interface ICyrusFriendsDBRepository {
    @NonNull
    Observable<List<String>> getAllPhonesOfCyruskuFriends();

    void setCyrusFriends(@NonNull List<String> cyrusPhones);
}
