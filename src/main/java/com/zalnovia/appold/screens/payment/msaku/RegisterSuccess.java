/*
 * Serializable, unchangeable holder of the card RSA, session and card hash from registration,
 * which makeTransfer passes to MSakuLib.paycard.
 */
package com.zalnovia.appold.screens.payment.msaku;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class RegisterSuccess implements Serializable {
	@NonNull
	private String mCardRSA;
	@NonNull
	private String mSession;
	@NonNull
	private String mCardHash;

	public RegisterSuccess(@NonNull String cardRSA, @NonNull String session, @NonNull String cardHash) {
		this.mCardRSA = cardRSA;
		this.mSession = session;
		this.mCardHash = cardHash;
	}

	@NonNull
	public String getCardRSA() {
		return mCardRSA;
	}

	@NonNull
	public String getSession() {
		return mSession;
	}

	@NonNull
	public String getCardHash() {
		return mCardHash;
	}
}
