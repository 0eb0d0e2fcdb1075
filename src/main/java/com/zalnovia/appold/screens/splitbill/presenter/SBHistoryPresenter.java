/*
 * Presenter for a split-bill history screen. It loads items through the interactor on the io
 * scheduler, caches them in mLoadedItems, and asks the interactor to filter and sort that cache
 * whenever the data, the chosen status filter, or a returned or created bill changes. The view is
 * set on attach and replaced by a stub on detach, so late callbacks that read the field reach the
 * stub. The cache outlives detach, so re-attaching redraws from it instead of reloading.
 */
package com.zalnovia.appold.screens.splitbill.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.business.splitbill.ISBHistoryInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;
import com.zalnovia.appold.screens.splitbill.model.SBStatusFilter;
import com.zalnovia.appold.screens.splitbill.view.ISBHistoryView;
import com.zalnovia.appold.tools.rx.ListLoadingErrorAction;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SBHistoryPresenter implements IHistoryItemSelection, IHistoryFilterSelection {
    @NonNull
    private ISBHistoryView mView = ISBHistoryView.STUB;
    @Nullable
    private Disposable mHistorySubscription;
    @NonNull
    private Context mContext;
    @NonNull
    private ISBHistoryInteractor mHistoryInteractor;
    @NonNull
    private IRxSchedulers mRxSchedulers;
    @NonNull
    private List<SBHistoryItemUI> mLoadedItems = new ArrayList<>();
    @NonNull
    private SBStatusFilter mFilterStatus = SBStatusFilter.ALL;

    public SBHistoryPresenter(@NonNull Context context,
                              @NonNull ISBHistoryInteractor historyInteractor,
                              @NonNull IRxSchedulers rxSchedulers) {
        mContext = context;
        mHistoryInteractor = historyInteractor;
        mRxSchedulers = rxSchedulers;
    }

    public void onAttach(@NonNull ISBHistoryView view) {
        mView = view;
        mView.setFilterSpinner(SBStatusFilter.getTitles(mContext), mFilterStatus.getPosition());

        // An empty cache is treated as never loaded and starts a fetch; otherwise the cached items
        // are redrawn with the current filter.
        mView.showItemsList(!mLoadedItems.isEmpty());
        if (mLoadedItems.isEmpty()) {
            loadHistory();
        } else {
            filterSortAndShowSB();
        }
    }

    public void onDetach() {
        mView = ISBHistoryView.STUB;
        stopLoadHistory();
    }

    public void onRefreshData() {
        loadHistory();
    }

    @Override
    public void onApplyFilter(int filterPosition) {
        mFilterStatus = SBStatusFilter.getFilterByPosition(filterPosition);
        // With an empty cache the new filter is only stored and takes effect when the next load
        // finishes.
        if (!mLoadedItems.isEmpty()) filterSortAndShowSB();
    }

    public void onActivityResult(@NonNull OnActivityResult result) {
        onActivityResult(mHistoryInteractor.onDetailsActivityResult(result))
                .subscribe();
    }

    public void onSplitBillCreated(@NonNull SplitBill createdSplitBill) {
        onActivityResult(mHistoryInteractor.onSplitBillCreated(createdSplitBill))
                .subscribe();
    }

    private Observable<SBHistoryItemUI> onActivityResult(@NonNull Observable<SBHistoryItemUI> updatedItem) {
        // Remove then add replaces an existing entry, relying on SBHistoryItemUI equality; a new
        // bill is simply appended. Errors end the stream quietly, so the caller's bare subscribe()
        // leaves the cache untouched.
        return updatedItem.doOnNext((itemUI) -> mLoadedItems.remove(itemUI))
                .doOnNext((itemUI) -> mLoadedItems.add(itemUI))
                .doOnNext((itemUI) -> filterSortAndShowSB())
                .onErrorResumeNext(Observable.empty());
    }

    @Override
    public void onHistoryItemSelected(@NonNull SBHistoryItemUI selectedItem) {
        // Failures to build the details intent are ignored and nothing starts.
        mHistoryInteractor.getDetailsActivity(selectedItem)
                .subscribe((result) -> mView.onStartActivityForResult(result.getIntent(),
                        result.getRequestId()), (throwable) -> {
                });
    }

    private void loadHistory() {
        // Dispose any running load first so two fetches never write the cache at once.
        stopLoadHistory();
        mHistorySubscription = mHistoryInteractor
                .getSplitBills()
                .subscribeOn(mRxSchedulers.io())
                .observeOn(mRxSchedulers.mainThread())
                .doOnNext((sbHistoryItemUIs) -> mLoadedItems.clear())
                .doOnNext((sbHistoryItemUIs) -> mLoadedItems.addAll(sbHistoryItemUIs))
                .doOnSubscribe((disposable) -> mView.showProgress(true))
                .subscribe((sbHistoryItemUIs) -> filterSortAndShowSB(),
                        new ListLoadingErrorAction(mContext, mLoadedItems, mView)
                                .setEmptyView(mView)
                                .setProgressView(mView)
                                .setToastView(mView),
                        () -> mView.showProgress(false));
    }

    private void filterSortAndShowSB() {
        mHistoryInteractor.filterAndSortSplitBills(mLoadedItems, mFilterStatus.getStatus())
                .subscribe((filteredItems) -> {
                    // List visibility follows the full cache, while the empty state follows the
                    // filtered result; with five loaded bills and none matching the filter, both
                    // the list and the empty view are shown.
                    mView.showItemsList(!mLoadedItems.isEmpty());
                    mView.hideError();
                    mView.showEmpty(filteredItems.isEmpty());
                    mView.showHistoryItems(filteredItems);
                }, (throwable) -> {
                });

    }

    private void stopLoadHistory() {
        if (mHistorySubscription != null) mHistorySubscription.dispose();
    }
}
