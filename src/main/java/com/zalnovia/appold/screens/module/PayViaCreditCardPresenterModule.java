/*
 * Runs a two-step card payment: a confirmation dialog, then a payment screen opened for result,
 * and finally handing the params back to the view to start a transaction. showConfirmation packs
 * the params into the dialog's Bundle. onConfirmationEvent reads them back, runs the interactor
 * off the main thread and keeps them as pending. onActivityResult checks the screen's result and,
 * once the interactor completes, passes the pending params to startTransaction. Pending params are
 * saved and restored across recreation, and while no view is attached the STUB view absorbs every
 * callback, since the lambdas read mView when they fire.
 */
package com.zalnovia.appold.screens.module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.business.buydeposit.PayViaCardInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.tools.ObjectTool;

import java.io.Serializable;

/**
 * @param <T> Serializable params passed in from the view and handed back to it when the transaction starts.
 */
public class PayViaCreditCardPresenterModule<T extends Serializable> {

	private static final String ARG_CONF_PARAMS = "ARG_CONF_PARAMS";
	private static final String ARG_REQUEST_PARAMS = "ARG_REQUEST_PARAMS";

	/**
	 * Request id shared by the dialog and this module; confirmation events with any other id are
	 * ignored.
	 */
	private int mReqConfirmationViaCard;
	@NonNull
	private PayViaCardInteractor<T> mPayViaCardInteractor;
	@NonNull
	private IRxSchedulers mSchedulers;
	@NonNull
	private Class<T> mParamClass;

	@NonNull
	private PayViaCreditCardView<T> mView;
	/**
	 * Pending params, set once the interactor emits and cleared after startTransaction or when
	 * onActivityResult rejects the result.
	 */
	@Nullable
	private T mRequestParams;

	public PayViaCreditCardPresenterModule(int reqConfirmationViaCard,
	                        @NonNull PayViaCardInteractor<T> payViaCardInteractor,
	                        @NonNull IRxSchedulers schedulers,
	                        @NonNull Class<T> paramClass) {
		mView = PayViaCreditCardView.STUB;

		mReqConfirmationViaCard = reqConfirmationViaCard;
		mPayViaCardInteractor = payViaCardInteractor;
		mSchedulers = schedulers;
		mParamClass = paramClass;
	}

	public void onAttachView(@NonNull PayViaCreditCardView<T> view) {
		mView = view;
	}

	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// mParamClass gives the expected type of the stored value.
			mRequestParams = ObjectTool.objectFromBundle(savedInstanceState, ARG_REQUEST_PARAMS, mParamClass);
		}
	}

	public void onSaveInstanceState(@NonNull Bundle outState) {
	    // Written even when nothing is pending.
	    outState.putSerializable(ARG_REQUEST_PARAMS, mRequestParams);
	}

	public void onDetachView() {
		mView = PayViaCreditCardView.STUB;
	}

	public void showConfirmation(@NonNull String confMsg, @NonNull T params) {
		Bundle data = new Bundle();
 		data.putSerializable(ARG_CONF_PARAMS, params);
		mView.showConfDialog(confMsg, mReqConfirmationViaCard, data);
	}

    @SuppressLint("CheckResult")
	public void onConfirmationEvent(@NonNull OnConfirmEvent event) {
		// Read before the checks below; params found missing here stop the payment.
		T params = ObjectTool.objectFromBundle(event.getData(), ARG_CONF_PARAMS, mParamClass);
		if (event.isHasConfirmed() && event.getRequestId() == mReqConfirmationViaCard && params != null) {
			mPayViaCardInteractor.payViaCreditCard(params)
					.subscribeOn(mSchedulers.io())
					.observeOn(mSchedulers.mainThread())
					.doOnSubscribe(d -> mView.showProgress(true))
					.doOnNext(p -> mRequestParams = params)
					.subscribe(
							activityForResult -> {
								// doOnNext has already stored mRequestParams, so the result of
								// this launch can be matched; progress stays visible until
								// completion.
								mView.onStartActivityForResult(activityForResult.getIntent(), activityForResult.getRequestId());
							}
							,
							error -> {
								mView.showProgress(false);
								mView.showAlertMessage(error.getMessage());
							}
							, () -> mView.showProgress(false));
		}
	}

    @SuppressLint("CheckResult")
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// All four conditions must hold; if any fails, the pending params are dropped.
		if (mRequestParams != null && resultCode == Activity.RESULT_OK && data != null && mPayViaCardInteractor.isActivityResultCreditCardPayment(requestCode)) {
			mPayViaCardInteractor.onCreditCardActivityResult(requestCode, data)
					.subscribeOn(mSchedulers.io())
					.observeOn(mSchedulers.mainThread())
					.doOnSubscribe(d -> mView.showProgress(true))
					.subscribe(
							() -> {
								// Must run before the field is cleared, or the view would receive
								// null.
								mView.startTransaction(mRequestParams);
								mRequestParams = null;

								mView.showProgress(false);
							}
							,
							error -> {
								mView.showProgress(false);
								mView.showAlertMessage(error.getMessage());
							}
							);
			} else {
				// For example, a cancelled payment screen (resultCode not RESULT_OK) discards the
				// params, so a later result cannot start a transaction with them.
				mRequestParams = null;
			}
		}
}
