/*
 * Serializable payment result whose card info stays null until makeTransfer sets it from the
 * registration.
 */
package com.zalnovia.appold.screens.payment.msaku;

import android.support.annotation.Nullable;

import java.io.Serializable;

public class PaymentSuccess implements Serializable {
	@Nullable
	private RegisterSuccess mCardInfo;

	@Nullable
	public RegisterSuccess getCardInfo() {
		return mCardInfo;
	}

	public void setCardInfo(@Nullable RegisterSuccess cardInfo) {
		this.mCardInfo = cardInfo;
	}
}
