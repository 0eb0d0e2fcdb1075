package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.splitbill.SBFinalStatus;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;

import io.reactivex.Observable;

import java.util.List;

/**
 * The split bills I created: list, filter, sort and their details screen.
 */
public interface ISBHistoryInteractor {
    @NonNull
    Observable<SBHistoryItemUI.List> getSplitBills();

    /**
     * filterStatus takes an SBFinalStatus value, and the list passed in is the one getSplitBills
     * emitted.
     */
    @NonNull
    Observable<SBHistoryItemUI.List> filterAndSortSplitBills(@NonNull List<SBHistoryItemUI> loadedItems, @NonNull @SBFinalStatus String filterStatus);

    @NonNull
    Observable<ActivityForResult> getDetailsActivity(@NonNull SBHistoryItemUI historyItem);

    @NonNull
    Observable<SBHistoryItemUI> onDetailsActivityResult(@NonNull OnActivityResult result);

    @NonNull
    Observable<SBHistoryItemUI> onSplitBillCreated(@NonNull SplitBill splitBill);
}
