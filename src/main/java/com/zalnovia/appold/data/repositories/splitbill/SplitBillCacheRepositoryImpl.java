/*
 * Process-wide in-memory cache of the split-bill inbox list, held as a lazily created singleton.
 * saveSBInboxList replaces the whole list and updateSBInbox swaps one entry inside it.
 * getSBInboxList emits the list only when it is non-empty, so an empty cache gives an Observable
 * that completes without items.
 */
package com.zalnovia.appold.data.repositories.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SBInbox;

import io.reactivex.Observable;

public final class SplitBillCacheRepositoryImpl implements ISplitBillCacheRepository {

    @NonNull
    private SBInbox.List mCachedItems = new SBInbox.List();

    private SplitBillCacheRepositoryImpl() {
    }

    public static SplitBillCacheRepositoryImpl getInstance() {
        return SingletonHolder.HOLDER_INSTANCE;
    }

    @Override
    public void saveSBInboxList(@NonNull SBInbox.List items) {
        // Stores the caller's list object itself, not a copy, so later updateSBInbox calls change
        // that same object.
        mCachedItems = items;
    }

    @Override
    public void updateSBInbox(@NonNull SBInbox sbInbox) {
        // Replace the cached entry only when a cached list is present
        if (!mCachedItems.isEmpty()) {
            mCachedItems.remove(sbInbox);
            mCachedItems.add(sbInbox);
        }
    }

    @NonNull
    @Override
    public Observable<SBInbox.List> getSBInboxList() {
        // The list reference is captured when this method is called, not when a subscriber
        // arrives.
        return Observable.just(mCachedItems)
                .filter(items -> !items.isEmpty());
    }

    /**
     * The instance is created the first time getInstance touches this holder class, relying on the
     * JVM's one-time class initialisation.
     */
    private static final class SingletonHolder {
        public static final SplitBillCacheRepositoryImpl HOLDER_INSTANCE = new SplitBillCacheRepositoryImpl();
    }

}
