/*
 * Checked exception for M-Saku errors, carrying a message and an integer error code; the
 * message-only constructor sets the code to 0.
 */
package com.zalnovia.appold.screens.payment.msaku;

import android.support.annotation.Nullable;

public class MSakuException extends Exception {

	private int mErrorCode;

	public MSakuException(@Nullable String errorMessage) {
		this(0, errorMessage);
	}

	public MSakuException(int errorCode, @Nullable String errorMessage) {
		super(errorMessage);
		this.mErrorCode = errorCode;
	}

	public int getErrorCode() {
		return mErrorCode;
	}
}
