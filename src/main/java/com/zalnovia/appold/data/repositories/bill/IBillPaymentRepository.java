package com.zalnovia.appold.data.repositories.bill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.billing.BillRequestParams;

import io.reactivex.Observable;

/**
 * Bill payment requests to the server.
 */
public interface IBillPaymentRepository {

    /**
     * Asks the server whether the bill can be paid, before it is paid by card.
     */
    @NonNull
    Observable<SuccessMessage> checkBillPaymentParameters(@NonNull BillRequestParams params);
}
