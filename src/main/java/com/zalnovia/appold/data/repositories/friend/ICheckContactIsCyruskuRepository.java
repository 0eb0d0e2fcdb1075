package com.zalnovia.appold.data.repositories.friend;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

/**
 * Asks the server which phone numbers have an account in the app.
 */
public interface ICheckContactIsCyruskuRepository {
    @NonNull
    Observable<List<String>> filterPhonesThatCyrusku(@NonNull List<String> phones);
}
