/*
 * Declares the view callbacks the payment presenter drives, adding startTransaction to the
 * progress, alert, open-for-result and confirm views. STUB is a raw, do-nothing implementation, so
 * it can stand in for a view of any T.
 */
package com.zalnovia.appold.screens.module;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.tools.view.IAlertView;
import com.zalnovia.appold.tools.view.IConfirmView;
import com.zalnovia.appold.tools.view.IOpenIntentForResultView;
import com.zalnovia.appold.tools.view.IProgressView;

import java.io.Serializable;

/**
 * Base View for payment via credit card, which opens the payment screen
 * through an intent for result.
 */
public interface PayViaCreditCardView<T extends Serializable> extends IProgressView, IAlertView, IOpenIntentForResultView, IConfirmView {

    /**
     * Raw type, so startTransaction takes Serializable here; every method does nothing, which lets
     * the presenter call the view without null checks while detached.
     */
    PayViaCreditCardView STUB = new PayViaCreditCardView() {
        @Override
        public void startTransaction(@NonNull Serializable params) {
        }

        @Override
        public void showAlertMessage(@NonNull String message) {
        }

        @Override
        public void showConfDialog(@NonNull String message, int reqId, @Nullable Bundle data) {
        }

        @Override
        public void showProgress(boolean show) {
        }

        @Override
        public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
        }
    };;

	/**
	 * Receives the params confirmed earlier, once the card payment screen returned successfully
	 * and the interactor completed.
	 */
	void startTransaction(@NonNull T params);
}
