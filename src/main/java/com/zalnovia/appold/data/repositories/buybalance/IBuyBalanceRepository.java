/*
 * Contract for preparing credit card and MSaku deposits from an amount string and checking their
 * payment status, each returning an Observable.
 */
package com.zalnovia.appold.data.repositories.buybalance;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.deposit.DepositMSakuModel;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.net.login.UserInfo;

import io.reactivex.Observable;

public interface IBuyBalanceRepository {

    @NonNull
    Observable<DepositJSONElement> prepareCreditCardData(@NonNull String amount);

    @NonNull
    Observable<DepositMSakuModel> prepareMSakuData(@NonNull String amount);

    @NonNull
    Observable<UserInfo> checkCreditCardPayment(@NonNull DepositJSONElement paymentData);

    @NonNull
    Observable<UserInfo> checkMSakuPayment(@NonNull DepositJSONElement paymentData);

    /**
     * Checked exception used when the server reports that the payment was already processed.
     */
    class PaymentAlreadyProceedException extends Exception {
    }
}
