/*
 * Presents a split-bill inbox: it loads split bills from the interactor on the IO scheduler,
 * caches them in a list, and has the interactor sort that list before the view shows it. Attach
 * and detach swap the real view with a stub, and detach also cancels loading. Activity results
 * replace the matching cached item and re-show the list. Selecting an item asks the interactor for
 * an intent that the view starts for a result.
 */
package com.zalnovia.appold.screens.splitbill.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.business.splitbill.ISBInboxInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;
import com.zalnovia.appold.screens.splitbill.view.ISBInboxView;
import com.zalnovia.appold.tools.rx.ListLoadingErrorAction;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SBInboxPresenter implements IHistoryItemSelection {

    @NonNull private Context mContext;
    @NonNull private ISBInboxInteractor mInboxInteractor;
    @NonNull private IRxSchedulers mRxSchedulers;
    /**
     * Holds the stub while no view is attached, so callbacks that arrive late never hit null.
     */
    @NonNull private ISBInboxView mView = ISBInboxView.STUB;
    @Nullable private Disposable mInboxSubscription;
    /**
     * Cache that outlives detach, so a reattached view is refilled without a reload.
     */
    @NonNull private List<SBHistoryItemUI> mLoadedItems = new ArrayList<>();

    public SBInboxPresenter(@NonNull Context context, @NonNull ISBInboxInteractor interactor,
                            @NonNull IRxSchedulers schedulers) {
        mContext = context;
        mInboxInteractor = interactor;
        mRxSchedulers = schedulers;
    }

    public void onAttach(@NonNull ISBInboxView view) {
        mView = view;
        // An inbox that loaded but came back empty looks the same as one never loaded, so it
        // reloads on each attach.
        if (mLoadedItems.isEmpty()) {
            loadInbox();
        } else {
            sortAndShowSplitBills();
        }
    }

    public void onDetach() {
        mView = ISBInboxView.STUB;
        stopLoadInbox();
    }

    public void onRefreshData() {
        loadInbox();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Remove then add replaces the cached copy found by equals; if none matches, the updated
        // item is just appended.
        mInboxInteractor.onSBInboxActivityResult(requestCode, resultCode, data)
                .doOnNext(updatedItem -> mLoadedItems.remove(updatedItem))
                .doOnNext(updatedItem -> mLoadedItems.add(updatedItem))
                .subscribe(result -> sortAndShowSplitBills(), throwable -> {
                    // errors are ignored
                });
    }

    @Override
    public void onHistoryItemSelected(@NonNull SBHistoryItemUI selectedItem) {
        mInboxInteractor.getSBInboxActivity(selectedItem)
                .subscribe(result -> mView.onStartActivityForResult(result.getIntent(), result.getRequestId()),
                        throwable -> {
                            // errors are ignored
                        });
    }

    private void loadInbox() {
        // Disposes an earlier load so that load cannot later overwrite the cache.
        stopLoadInbox();
        // Clearing and refilling run on the main thread after observeOn, and the progress
        // indicator is hidden only on completion.
        mInboxSubscription = mInboxInteractor.getSplitBills()
                .subscribeOn(mRxSchedulers.io())
                .observeOn(mRxSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgress(true))
                .doOnNext(list -> mLoadedItems.clear())
                .doOnNext(list -> mLoadedItems.addAll(list))
                .subscribe(list -> sortAndShowSplitBills(),
                        new ListLoadingErrorAction(mContext, mLoadedItems, mView)
                                .setEmptyView(mView)
                                .setProgressView(mView)
                                .setToastView(mView),
                        () -> mView.showProgress(false));
    }

    private void sortAndShowSplitBills() {
        mInboxInteractor.sortSplitBills(mLoadedItems)
                .subscribe(sortedItems -> {
                    // Clears any error left by a failed earlier load before the list is shown.
                    mView.hideError();
                    mView.showEmpty(sortedItems.isEmpty());
                    mView.showSplitBillItems(sortedItems);
                }, throwable -> {
                    // errors are ignored
                });
    }

    private void stopLoadInbox() {
        // Stays null until the first load starts.
        if (mInboxSubscription != null) {
            mInboxSubscription.dispose();
        }
    }
}
