/*
 * Declares a card-payment flow that is generic over its request type: build the screen launch from
 * the request, then recognise and process that screen's activity result by its request code.
 */
package com.zalnovia.appold.business.buydeposit;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.common.ActivityForResult;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface PayViaCardInteractor<T> {
	@NonNull
	Observable<ActivityForResult> payViaCreditCard(@NonNull T data);
	boolean isActivityResultCreditCardPayment(int requestCode);
	Completable onCreditCardActivityResult(int requestCode, @NonNull Intent data);
}
