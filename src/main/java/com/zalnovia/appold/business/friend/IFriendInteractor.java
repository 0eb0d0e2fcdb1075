package com.zalnovia.appold.business.friend;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.friends.ContactInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Finds which device contacts have an account in the app.
 */
public interface IFriendInteractor {
    @NonNull
    Observable<List<String>> loadCyrusPhones(@NonNull List<ContactInfo> deviceContacts);
}
