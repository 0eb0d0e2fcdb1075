/*
 * Runs a screen where the user picks friends from their contacts. onInit loads the contacts on the
 * io scheduler into mContacts, which stays the full list, and delivers them on the main thread.
 * Selection, search filtering and the Next action all read mContacts; the view only ever gets
 * lists to display. The Next button is enabled only while some contact is selected. onDetach
 * disposes the load and any pending search, so it should follow onInit.
 */
package com.zalnovia.appold.screens.splitbill.presenter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zalnovia.appold.business.splitbill.ISBFriendsInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.screens.splitbill.model.SBContactUI;
import com.zalnovia.appold.screens.splitbill.model.SBCreateMainData;
import com.zalnovia.appold.screens.splitbill.view.ISBFriendsView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SBFriendsPresenter implements ISelectContactListener {

    private static final String LOG_TAG = SBFriendsPresenter.class.getName();
    private static final int SEARCH_DELAY = 500;

    @Nullable
    private Disposable mLoadContactsSubscription;
    @Nullable
    private Disposable mSearchSubscription;
    @NonNull
    private final List<SBContactUI> mContacts = new ArrayList<>();
    @NonNull
    private ISBFriendsView mView;
    @NonNull
    private ISBFriendsInteractor mFriendsInteractor;
    @NonNull
    private IRxSchedulers mRxSchedulers;
    @NonNull
    private SBCreateMainData mSBCreateMainData;

    public SBFriendsPresenter(@NonNull ISBFriendsView view, @NonNull ISBFriendsInteractor friendsInteractor,
                              @NonNull IRxSchedulers rxSchedulers, @NonNull SBCreateMainData sbCreateMainData) {
        mView = view;
        mFriendsInteractor = friendsInteractor;
        mRxSchedulers = rxSchedulers;
        mSBCreateMainData = sbCreateMainData;
    }

    public void onInit() {
        // Both doOnSubscribe steps hide the empty state and set the Next button before any data
        // arrives. doFinally checks the button again after the load completes or fails.
        mLoadContactsSubscription = mFriendsInteractor.loadContacts()
                .subscribeOn(mRxSchedulers.io())
                .observeOn(mRxSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showEmptyContacts(false))
                .doOnSubscribe(disposable -> validateNextButton())
                .doFinally(() -> validateNextButton())
                .subscribe(contacts -> {
                    // Clearing first means each emission replaces the list rather than appending
                    // to it.
                    mContacts.clear();
                    mContacts.addAll(contacts);
                    onUpdateContacts(contacts);
                }, throwable -> {
                    Log.e(LOG_TAG, "Failed to load contacts", throwable);
                    // The empty state is shown only if no earlier emission filled the list.
                    mView.showEmptyContacts(mContacts.isEmpty());
                });
    }

    @Override
    public void onContactSelected(@NonNull SBContactUI contact) {
        // The contact object itself is changed, so the view is told to redraw its current items
        // instead of receiving a new list.
        contact.setSelected(!contact.isSelected());
        mView.onInvalidateContacts();
        validateNextButton();
    }

    public void onAddNewContactClicked() {
        mView.showCreateNewContactScreen();
    }

    public void onNewContactCreated(@NonNull String contactName, @NonNull String phoneNumber) {
        // The interactor receives mContacts before it is cleared. This clear step runs before the
        // addAll below because it sits earlier in the chain.
        Observable<List<SBContactUI>> observable = mFriendsInteractor.createNewContact(mContacts, contactName, phoneNumber)
                .doOnNext(contacts -> mContacts.clear());
        observable.doOnNext(mContacts::addAll)
                .doOnNext(contacts -> onUpdateContacts(mContacts))
                .doOnNext(contacts -> validateNextButton())
                .subscribe();
    }

    public void onSearch(@NonNull String search) {
        // Disposing the pending search restarts the wait. If "a" and then "ab" are typed within
        // 500 ms, only "ab" is filtered.
        unSubscribeSearch();
        // Filter only after the user has paused typing for SEARCH_DELAY ms
        mSearchSubscription = Observable.timer(SEARCH_DELAY, TimeUnit.MILLISECONDS)
                .flatMap(delay -> mFriendsInteractor.filterContacts(mContacts, search))
                .subscribeOn(mRxSchedulers.io())
                .observeOn(mRxSchedulers.mainThread())
                .doOnNext(contacts -> onUpdateContacts(contacts))
                .subscribe();
    }

    public void onDetach() {
        if (mLoadContactsSubscription != null) {
            mLoadContactsSubscription.dispose();
        }
        unSubscribeSearch();
    }

    public void onNextClicked() {
        mFriendsInteractor.getCreateNewActivity(mSBCreateMainData, mContacts)
                .subscribe(result -> mView.onStartActivityForResult(result.getIntent(), result.getRequestId()));
    }

    public void onActivityResult(int requestId, int resultId, @Nullable Intent data) {
        mFriendsInteractor.onCreateNewActivityResult(requestId, resultId, data)
                .subscribe(result -> {
                    // A null result passes nothing back, but the screen closes either way.
                    if (result != null) {
                        mView.setActivityResult(result);
                    }
                    mView.onCloseScreen();
                });
    }

    /**
     * The empty state follows whichever list is shown, so a search with no matches shows it too.
     */
    final void onUpdateContacts(@NonNull List<SBContactUI> contacts) {
        mView.onUpdateContacts(contacts);
        mView.showEmptyContacts(contacts.isEmpty());
    }

    final void validateNextButton() {
        boolean hasSelected = false;
        for (SBContactUI contact : mContacts) {
            // The assignment stores each contact's flag, and the loop stops at the first selected
            // one. An empty list leaves hasSelected false, which disables Next.
            if (hasSelected = contact.isSelected()) {
                break;
            }
        }
        mView.setNextBtnEnable(hasSelected);
    }

    private void unSubscribeSearch() {
        if (mSearchSubscription != null) {
            mSearchSubscription.dispose();
        }
    }
}
