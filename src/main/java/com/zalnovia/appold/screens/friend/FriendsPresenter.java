/*
 * Asks the interactor to resolve which of the given contacts' phones belong to known users, doing
 * the work on the io scheduler and delivering results on the main thread. The view is told only
 * whether the request succeeded or failed, and the loader is hidden in every case.
 */
package com.zalnovia.appold.screens.friend;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.appold.business.friend.IFriendInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.friends.ContactInfo;

import io.reactivex.Observable;

import java.util.List;

public class FriendsPresenter {

    @NonNull
    private final IFriendsView mView;
    @NonNull
    private final IFriendInteractor mFriendInteractor;
    @NonNull
    private final IRxSchedulers mRxSchedulers;

    public FriendsPresenter(@NonNull IFriendsView view,
                            @NonNull IFriendInteractor friendInteractor,
                            @NonNull IRxSchedulers rxSchedulers) {
        this.mView = view;
        this.mFriendInteractor = friendInteractor;
        this.mRxSchedulers = rxSchedulers;
    }

    @SuppressLint("CheckResult")
    public void onContactsLoaded(@NonNull List<ContactInfo> contacts) {
        Observable<List<String>> observable = mFriendInteractor
                .loadCyrusPhones(contacts)
                .subscribeOn(mRxSchedulers.io())
                .observeOn(mRxSchedulers.mainThread());
        // doFinally runs after success, error or disposal, so hideLoader is called on every path.
        observable
                .doFinally(mView::hideLoader)
                .subscribe(cyrusPhones -> mView.onLoadContactsSuccess(),
                        throwable -> mView.onLoadContactsError());
    }
}
