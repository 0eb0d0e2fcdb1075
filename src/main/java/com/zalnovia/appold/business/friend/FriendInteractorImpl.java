/*
 * Finds which of the device's contacts the check-contact repository accepts: the phone of each
 * contact is collected into one list, and that list goes to the repository in a single call whose
 * result is passed through unchanged.
 */
package com.zalnovia.appold.business.friend;

import android.support.annotation.NonNull;

import com.zalnovia.appold.data.repositories.friend.ICheckContactIsCyruskuRepository;
import com.zalnovia.appold.domain.friends.ContactInfo;

import io.reactivex.Observable;

import java.util.List;

public class FriendInteractorImpl implements IFriendInteractor {

    @NonNull
    private final ICheckContactIsCyruskuRepository mCheckContactRepository;

    public FriendInteractorImpl(@NonNull ICheckContactIsCyruskuRepository checkContactRepository) {
        mCheckContactRepository = checkContactRepository;
    }

    @NonNull
    @Override
    public Observable<List<String>> loadCyrusPhones(@NonNull List<ContactInfo> deviceContacts) {
        // An empty contact list still reaches the repository as an empty list. In RxJava 2, a null
        // phone returned from the map ends the stream with a NullPointerException instead of being
        // skipped.
        return Observable.fromIterable(deviceContacts)
                .map(contactInfo -> contactInfo.getPhone())
                .toList()
                .toObservable()
                .flatMap(mCheckContactRepository::filterPhonesThatCyrusku);
    }
}
