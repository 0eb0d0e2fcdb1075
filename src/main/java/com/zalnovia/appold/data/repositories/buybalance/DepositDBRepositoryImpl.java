/*
 * Marks a payment as confirmed in the local deposit database and turns the facade's boolean result
 * into a Completable.
 */
package com.zalnovia.appold.data.repositories.buybalance;

import android.support.annotation.NonNull;

import com.zalnovia.appold.db.DepositDBFacade;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.tools.AppException;

import io.reactivex.Completable;
import io.reactivex.Single;

public class DepositDBRepositoryImpl implements IDepositDBRepository {

    @NonNull
    private final DepositDBFacade dbFacade;

    public DepositDBRepositoryImpl() {
        dbFacade = new DepositDBFacade();
    }

    @NonNull
    @Override
    public Completable confirmPayment(@NonNull DepositJSONElement paymentData) {
        // Single.just takes an already computed value, so the database write happens when
        // confirmPayment is called. A false result becomes an AppException naming the payment id.
        return Single.just(dbFacade.confirmPayment(paymentData.getPaymentId()))
                .flatMapCompletable(result -> {
                    if (result) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new AppException("Unable save new status for "
                                + paymentData.getPaymentId() + " transaction."));
                    }
                });
    }
}
