/*
 * Supports choosing friends for a new split bill. Device contacts are loaded as sorted UI models,
 * tagged with Cyrus account status, filtered by text and extended with manually entered contacts.
 * The selected ones are packed into an intent for the create screen, and the split bill that
 * screen returns is read back. Loading and adding contacts both reuse
 * SBFriendSetUpCyrusAccountFunc, so they may emit more than one tagged list. getCreateNewActivity
 * and onCreateNewActivityResult are linked only by the request code.
 */
package com.zalnovia.appold.business.splitbill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.data.repositories.contact.IContactsRepository;
import com.zalnovia.appold.data.repositories.friend.ICheckContactIsCyruskuRepository;
import com.zalnovia.appold.data.repositories.friend.ICyrusFriendsDBRepository;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBContactUI;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.model.SBFriendData;
import com.zalnovia.appold.screens.splitbill.view.SBCreateNewActivity;
import com.zalnovia.appold.update.Sequence;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SBFriendsInteractorImpl implements ISBFriendsInteractor {

    /**
     * Taken once, when the class is loaded. Results are matched against this value, so the launch
     * and result handling must use the same constant.
     */
    public static final int REQ_OPEN_CREATE_SB_SCREEN = Sequence.get().nextInt();

    @NonNull
    private Context mContext;
    @NonNull
    private IContactsRepository mContactsRepository;
    @NonNull
    private ICyrusFriendsDBRepository mDBRepository;
    @NonNull
    private ICheckContactIsCyruskuRepository mCheckRepository;

    public SBFriendsInteractorImpl(@NonNull final Context context,
                                   @NonNull final IContactsRepository contactsRepository,
                                   @NonNull final ICyrusFriendsDBRepository dbRepository,
                                   @NonNull final ICheckContactIsCyruskuRepository checkRepository) {
        this.mContext = context;
        this.mContactsRepository = contactsRepository;
        this.mDBRepository = dbRepository;
        this.mCheckRepository = checkRepository;
    }

    @Override
    @NonNull
    public Observable<ActivityForResult> getCreateNewActivity(
            @NonNull final SBCreateMainData createMainData,
            @NonNull final List<SBContactUI> allFriends) {

        // Keeps only selected contacts. When none are selected the list is empty and is filtered
        // out, so the observable completes without emitting and no activity is offered. With three
        // contacts and one selected, the intent carries a container holding one SBFriendData.
        return Observable
                .fromIterable(allFriends)
                .filter(SBContactUI::isSelected)
                .map(sbContactUI ->
                        new SBFriendData(sbContactUI.getName(), sbContactUI.getPhoneNumber())
                )
                .toList()
                .toObservable()
                .filter(friendList -> !friendList.isEmpty())
                .map(SBFriendData.ListContainer::new)
                .map(listContainer ->
                        new ActivityForResult(
                                SBCreateNewActivity.makeIntent(mContext, createMainData, listContainer),
                                REQ_OPEN_CREATE_SB_SCREEN
                        )
                );
    }

    @Override
    @NonNull
    public Observable<SplitBill> onCreateNewActivityResult(
            final int requestCode,
            final int resultCode,
            @Nullable final Intent data) {

        // Stays empty unless the request code is ours, the result is OK or a user-cancel code
        // recognised by SBCreateNewActivity, and a split bill can be read from the intent. So a
        // cancelled screen can still return a bill.
        Observable<SplitBill> result = Observable.empty();

        if (requestCode == REQ_OPEN_CREATE_SB_SCREEN) {
            if (resultCode == Activity.RESULT_OK ||
                    SBCreateNewActivity.hasCanceledByUser(resultCode)) {

                final SplitBill splitBill = SBCreateNewActivity.getSplitBill(data);
                if (splitBill != null) {
                    result = Observable.just(splitBill);
                }
            }
        }

        return result;
    }

    @Override
    @NonNull
    public Observable<List<SBContactUI>> loadContacts() {

        // Every list from the repository is flattened into one stream of contacts, and
        // toSortedList waits for the source to complete. It sorts by SBContactUI's natural
        // ordering and then runs the account tagging, which may emit once per phone source.
        return
                mContactsRepository
                        .getContacts()
                        .flatMap(Observable::fromIterable)
                        .map(contact -> new SBContactUI().setName(contact.getDisplayName()).setPhoneNumber(contact.getPhone()))
                        .toSortedList()
                        .flatMapObservable(new SBFriendSetUpCyrusAccountFunc(mDBRepository, mCheckRepository));

    }

    @Override
    @NonNull
    public Observable<List<SBContactUI>> createNewContact(
            @NonNull final List<SBContactUI> allContacts,
            @NonNull final String name,
            @NonNull final String phone) {

        // The new contact goes first, already selected
        final List<SBContactUI> result = new ArrayList<>(allContacts.size() + 1);

        // There is no check against existing entries, so a phone already in the list ends up in
        // two entries.
        result.add(new SBContactUI().setName(name).setPhoneNumber(phone).setSelected(true));
        result.addAll(allContacts);

        // The combined list is tagged again against the database and server so the new number gets
        // its account flag. The function clones entries, so the caller's contact objects are not
        // modified.
        return
                Observable
                        .just(result)
                        .flatMap(new SBFriendSetUpCyrusAccountFunc(mDBRepository, mCheckRepository));
    }

    @Override
    @NonNull
    public Observable<List<SBContactUI>> filterContacts(
            @NonNull final List<SBContactUI> allFriends,
            @NonNull final String filterText) {

        // The filter is trimmed and lowercased, and a blank filter returns the given list itself.
        // Otherwise a contact matches when its lowercased name or phone contains the text: " Ann "
        // becomes "ann" and matches "Joanna", while "555" matches a phone "+1 555 0100".
        final String filterLowerTrim = filterText.trim().toLowerCase();
        if ("".equals(filterLowerTrim)) {
            return Observable.just(allFriends);
        }

        return Observable
                .fromIterable(allFriends)
                .filter(sbContactUI ->
                        sbContactUI.getName().toLowerCase().contains(filterLowerTrim) ||
                                sbContactUI.getPhoneNumber().toLowerCase().contains(filterLowerTrim)
                )
                .toList()
                .toObservable();
    }
}
