/*
 * Backs the screen of one split bill sent to me. The bill is loaded by id, and my share, given as
 * billItemId, is moved to a new SBStatus. The reject message may be null, and the balance is read
 * synchronously.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.screens.splitbill.model.SBInboxChangeStatusResult;
import com.zalnovia.appold.screens.splitbill.model.SBInboxDetailsUI;

import io.reactivex.Observable;

/**
 * One split bill I was billed: its details and paying or rejecting my share.
 */
public interface ISBInboxDetailsInteractor {
    int getUserBalance();

    @NonNull
    Observable<SBInboxDetailsUI> loadUserSplitBill(@NonNull String billId);

    @NonNull
    Observable<SBInboxChangeStatusResult> changeSBInboxStatus(@NonNull String billId, @NonNull String billItemId, @NonNull @SBStatus String newStatus, @Nullable String rejectMsg);
}
