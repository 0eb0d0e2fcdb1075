package com.zalnovia.appold.data.repositories.splitbill;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.domain.splitbill.SBInboxUpdateResponse;
import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.domain.splitbill.SplitBillCreate;

import io.reactivex.Observable;

/**
 * Split bills on the server: the ones I created (history) and the ones I was billed (inbox).
 */
public interface ISplitBillRepository {
    @NonNull
    Observable<SplitBill> createSplitBill(@NonNull SplitBillCreate data);

    @NonNull
    Observable<SplitBill.List> getSplitBills();

    @NonNull
    Observable<SplitBill> getSplitBill(@NonNull String id);

    /**
     * Changes the status of one item, given by billItemId, within the bill given by id.
     */
    @NonNull
    Observable<SplitBill> updateSplitBill(@NonNull String id, @NonNull String billItemId, @NonNull @SBStatus String newStatus);

    @NonNull
    Observable<SBInbox.List> getUserSplitBills();

    @NonNull
    Observable<SBInbox> getUserSplitBill(@NonNull String id);

    /**
     * reason is nullable, so a status change without a rejection reason is allowed.
     */
    @NonNull
    Observable<SBInboxUpdateResponse> updateUserSplitBill(@NonNull String id, @NonNull String billItemId, @NonNull @SBStatus String newStatus, @Nullable String reason);
}
