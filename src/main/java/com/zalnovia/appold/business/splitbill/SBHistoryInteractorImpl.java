/*
 * Supplies the split-bill history screen with Rx streams. It loads bills from the repository and
 * maps them to list items, and it filters and sorts items that are already loaded without touching
 * the repository. It also builds the request that opens a bill's detail screen, and maps that
 * screen's result back into one list item. REQ_CHANGE_SB_HISTORY_ITEM ties getDetailsActivity to
 * onDetailsActivityResult. Newly created bills pass through the same per-item mapper.
 */
package com.zalnovia.appold.business.splitbill;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.data.repositories.splitbill.ISplitBillRepository;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.splitbill.SBFinalStatus;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;
import com.zalnovia.appold.screens.splitbill.view.HistoryItemDetailActivity;
import com.zalnovia.appold.update.Sequence;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SBHistoryInteractorImpl implements ISBHistoryInteractor {
    /**
     * Set once when the class is initialised. The same value tags the launch request and is
     * checked when the result comes back.
     */
    public static final int REQ_CHANGE_SB_HISTORY_ITEM = Sequence.get().nextInt();

    @NonNull
    private Context mContext;
    @NonNull
    private ISplitBillRepository mSplitBillRepository;

    public SBHistoryInteractorImpl(@NonNull Context context,
                                   @NonNull ISplitBillRepository splitBillRepository) {
        mContext = context;
        mSplitBillRepository = splitBillRepository;
    }

    @NonNull
    @Override
    public Observable<SBHistoryItemUI.List> getSplitBills() {
        return mSplitBillRepository.getSplitBills()
            .map(splitBills -> new SplitBillHistoryListMapper().mapFrom(splitBills));
    }

    @NonNull
    @Override
    public Observable<SBHistoryItemUI.List> filterAndSortSplitBills(
            @NonNull List<SBHistoryItemUI> loadedItems,
            @NonNull @SBFinalStatus String filterStatus) {
        // An empty filterStatus keeps every item. Otherwise statuses are compared ignoring case,
        // so a filter of "paid" keeps an item whose status is "Paid". Items with a null status
        // never match a non-empty filter.
        return Observable.fromIterable(loadedItems)
            .filter(sbHistoryItemUI -> "".equals(filterStatus)
                || filterStatus.equalsIgnoreCase(sbHistoryItemUI.getStatus()))
            .toList()
            .toObservable()
            .switchIfEmpty(Observable.just(new ArrayList<>()))
            .map(sbHistoryItemUIs -> {
                SBHistoryItemUI.List result = new SBHistoryItemUI.List();
                // Sorting happens in place on the list collected by toList, not on the caller's
                // loadedItems.
                Collections.sort(sbHistoryItemUIs, new SBHistoryItemUI.Comparator());
                result.addAll(sbHistoryItemUIs);
                return result;
            });
    }

    @NonNull
    @Override
    public Observable<ActivityForResult> getDetailsActivity(@NonNull SBHistoryItemUI historyItem) {
        // Emits exactly one ActivityForResult: the item's id becomes a detail intent tagged with
        // the request code.
        return Observable.just(historyItem)
            .map(SBHistoryItemUI::getId)
            .map(id -> HistoryItemDetailActivity.makeIntent(mContext, id))
            .map(intent -> new ActivityForResult(intent, REQ_CHANGE_SB_HISTORY_ITEM));
    }

    @NonNull
    @Override
    public Observable<SBHistoryItemUI> onDetailsActivityResult(@NonNull OnActivityResult result) {
        Observable<SBHistoryItemUI> observable;
        // A result with another request code, or one that is not RESULT_OK, completes without
        // emitting.
        if (result.getRequestCode() == REQ_CHANGE_SB_HISTORY_ITEM
                && result.getResultCode() == Activity.RESULT_OK) {
            SplitBill splitBill = HistoryItemDetailActivity.getHistoryItem(result.getData());
            // If no split bill can be read from the returned data, the stream also completes
            // empty.
            if (splitBill == null) {
                observable = Observable.empty();
            } else {
                observable = Observable.just(splitBill)
                    .map(item -> new SplitBillHistoryMapper().mapFrom(item));
            }
        } else {
            observable = Observable.empty();
        }
        return observable;
    }

    @NonNull
    @Override
    public Observable<SBHistoryItemUI> onSplitBillCreated(@NonNull SplitBill splitBill) {
        // The mapping runs at call time, not on subscription, because the argument to just is
        // evaluated eagerly.
        return Observable.just(new SplitBillHistoryMapper().mapFrom(splitBill));
    }
}
