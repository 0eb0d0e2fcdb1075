package com.zalnovia.appold.business.buydeposit;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.common.ActivityForResult;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface IBuyBalanceInteractor {
	/**
	 * Method for preparing ActivityForResult
	 * starting payment via credit card with MSaku or the credit card screen.
	 *
	 * @param productPrice price. Must be validated.
	 * @return ActivityForResult.
	 */
	@NonNull
	Observable<ActivityForResult> prepareCreditCardScreen(@NonNull String productPrice);

	/**
	 * Method for checking payment via MSaku or the credit card screen.
	 *
	 * @param requestCode request code of the activity.
	 * @param data data of request.
	 * @return Completable.
	 */
	@NonNull
	Completable checkBuyBalance(int requestCode, @NonNull Intent data);

	/**
	 * True when the request code belongs to either screen opened by prepareCreditCardScreen; check
	 * this before passing the result to checkBuyBalance.
	 */
	boolean isActivityResultCreditCardPayment(int requestCode);
}
