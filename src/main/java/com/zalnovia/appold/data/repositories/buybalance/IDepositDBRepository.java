/*
 * Declares the deposit store on the device, with one deferred operation that marks a payment
 * confirmed.
 */
package com.zalnovia.appold.data.repositories.buybalance;

import android.support.annotation.NonNull;

import com.zalnovia.appold.net.deposit.DepositJSONElement;

import io.reactivex.Completable;

/**
 * The deposits kept on the device.
 */
public interface IDepositDBRepository {
    @NonNull
    Completable confirmPayment(@NonNull DepositJSONElement paymentData);
}
