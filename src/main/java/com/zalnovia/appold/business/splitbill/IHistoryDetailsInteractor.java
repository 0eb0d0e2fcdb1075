package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryChangeStatusResult;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryDetailsUI;

import io.reactivex.Observable;

/**
 * The details of one of my split bills and the status changes of its shares.
 */
public interface IHistoryDetailsInteractor {
    @NonNull
    Observable<SBHistoryDetailsUI> getHistoryDetails(@NonNull String splitBillId);

    @NonNull
    Observable<SBHistoryChangeStatusResult> updateHistoryStatus(@NonNull String splitBillId, @NonNull String itemId, @NonNull @SBStatus String newStatus);
}
