package com.zalnovia.appold.business.contact;

import android.support.annotation.NonNull;

import io.reactivex.Completable;

/**
 * The device address book.
 */
public interface IContactInteractor {

    /**
     * Saves a new contact with one mobile phone number.
     */
    @NonNull
    Completable addNewContact(@NonNull String name, @NonNull String phone);
}
