/*
 * Turns MSaku library callbacks into RxJava observables. Each create method stores the
 * subscriber's emitter and clears it again in doFinally. The matching callback then emits one
 * value and completes, or fails with an MSakuException built from the error code and the library
 * message or a fallback string. Only one emitter per kind is held, so a newer subscription
 * replaces the older one, and callbacks that arrive with no live emitter are dropped.
 */
package com.zalnovia.appold.screens.payment.msaku;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.msaku.library.MSakuListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class MSakuListenerImpl implements MSakuListener{
	@Nullable
	private ObservableEmitter<? super RegisterSuccess> mRegSubscriber;
	@Nullable
	private ObservableEmitter<? super PaymentSuccess> mPaymentSubscriber;

	@Override
    public void registercb(final int errorCode, final String errorMsg, final String session, final String cardHash,
                           final String cardRsa, final String binNumber) {
		if(mRegSubscriber != null && !mRegSubscriber.isDisposed()) {
			// An error code of zero means success; any other code goes to onError.
			if(errorCode == 0) {
				mRegSubscriber.onNext(new RegisterSuccess(cardRsa, session, cardHash));

				// onNext can lead downstream to dispose synchronously, which runs doFinally and
				// clears the field, so it is checked again before onComplete.
				if(mRegSubscriber != null) {
					mRegSubscriber.onComplete();
				}
			}
			else {
				// Example: code 5 with an empty message yields an MSakuException whose text is the
				// register-card error string formatted with 5.
				mRegSubscriber.onError(new MSakuException(errorCode, TextUtils.isEmpty(errorMsg) ?
						CApplication.getApp().getString(R.string.error_msaku_listener_register_card, errorCode)
						: errorMsg));
			}
		}
    }

    @Override
    public void paymentcb(final int errorCode, final String errorMsg, final String success_transferred_amount,
						  final String transaction_reference_number) {
		if(mPaymentSubscriber != null && !mPaymentSubscriber.isDisposed()) {
			if(errorCode == 0) {
				mPaymentSubscriber.onNext(new PaymentSuccess());

				if(mPaymentSubscriber != null) {
					mPaymentSubscriber.onComplete();
				}
			}
			else {
				mPaymentSubscriber.onError(new MSakuException(errorCode, TextUtils.isEmpty(errorMsg) ?
						CApplication.getApp().getString(R.string.error_msaku_listener_payment, errorCode) : errorMsg));
			}
		}
    }

	/**
	 * The emitter is kept so that registercb can push to it later; doFinally releases it on
	 * completion, error or dispose.
	 */
	public Observable<RegisterSuccess> createRegObservable() {
		return Observable.<RegisterSuccess>create(emitter -> mRegSubscriber = emitter)
				.doFinally(() -> mRegSubscriber = null);
	}

	public Observable<PaymentSuccess> createPaymentObservable() {
		return Observable.<PaymentSuccess>create(emitter -> mPaymentSubscriber = emitter)
				.doFinally(() -> mPaymentSubscriber = null);
	}
}
