/*
 * Marks each device contact with whether its phone number belongs to a Cyrus account. Phone lists
 * come from two sources: the local friends database, then a server check of every contact's
 * number. Both sources turn errors into an empty result. Each phone list either source emits
 * produces its own freshly cloned and marked copy of the contacts, so a subscriber can receive up
 * to two lists, one per source.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.data.repositories.friend.ICheckContactIsCyruskuRepository;
import com.zalnovia.appold.data.repositories.friend.ICyrusFriendsDBRepository;
import com.zalnovia.appold.screens.splitbill.model.SBContactUI;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class SBFriendSetUpCyrusAccountFunc implements Function<List<SBContactUI>, Observable<? extends List<SBContactUI>>> {

    @NonNull
    private ICyrusFriendsDBRepository mDBRepository;
    @NonNull
    private ICheckContactIsCyruskuRepository mCheckRepository;

    public SBFriendSetUpCyrusAccountFunc(@NonNull final ICyrusFriendsDBRepository dbRepository,
                                         @NonNull final ICheckContactIsCyruskuRepository checkRepository) {
        this.mDBRepository = dbRepository;
        this.mCheckRepository = checkRepository;
    }

    @Override
    public Observable<List<SBContactUI>> apply(@io.reactivex.annotations.NonNull final List<SBContactUI> allContactsOfDevice) throws Exception {
        // A database failure completes empty instead of failing, so the server check that follows
        // in the concat still runs.
        final Observable<List<String>> localCyrusFriendsRx =
                mDBRepository.getAllPhonesOfCyruskuFriends()
                        .onErrorResumeNext(Observable.empty());

        // All numbers are gathered into one list so the server gets a single request instead of
        // one per contact; a failed request completes empty.
        final Observable<List<String>> checkThroughServerRx =
                Observable.fromIterable(allContactsOfDevice)
                        // Get phone numbers
                        .map(contact -> contact.getPhoneNumber())
                        // Back to a list to check on the server
                        .toList()
                        .flatMapObservable(
                                allPhonesOfDevice -> mCheckRepository.filterPhonesThatCyrusku(allPhonesOfDevice)
                        )
                        .onErrorResumeNext(Observable.empty());

        // concat subscribes to the server check only after the local source completes, so local
        // results always arrive first; each emitted phone list is then applied to the whole
        // contact list.
        return Observable
                        .concat(
                                localCyrusFriendsRx, checkThroughServerRx
                        )
                        // Both sources swallow their errors, so fall back to an empty list
                        // when neither emitted anything.
                        .switchIfEmpty(Observable.just(Collections.emptyList()))
                        .flatMap(cyrusPhones -> {
                            // Clone friends, modify them and add to a list again, and pass it up.
                            return Observable
                                    .fromIterable(allContactsOfDevice)
                                    // The given contacts are cloned so the originals are left untouched.
                                    .map(contact -> contact.clone())
                                    .doOnNext(
                                            contactInfo -> contactInfo.setHasCyrusAccount(
                                                    cyrusPhones.contains(contactInfo.getPhoneNumber())
                                            )
                                    )
                                    .toList()
                                    .toObservable();
                        });
    }
}
