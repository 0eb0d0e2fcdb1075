/*
 * Feeds the screen of split bills sent to me. The list is loaded once and then sorted in memory. A
 * details screen opens for result, and its result comes back as one item.
 */
package com.zalnovia.appold.business.splitbill;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;

import io.reactivex.Observable;

import java.util.List;

/**
 * The split bills I was billed: list, sort and their details screen.
 */
public interface ISBInboxInteractor {
    @NonNull
    Observable<SBHistoryItemUI.List> getSplitBills();

    @NonNull
    Observable<ActivityForResult> getSBInboxActivity(@NonNull SBHistoryItemUI historyItem);

    /**
     * Takes the raw activity result arguments, where data may be null, rather than an
     * OnActivityResult event.
     */
    @NonNull
    Observable<SBHistoryItemUI> onSBInboxActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    @NonNull
    Observable<SBHistoryItemUI.List> sortSplitBills(@NonNull List<SBHistoryItemUI> loadedItems);
}
