/*
 * Handles bill payment by card. It validates the request fields, asks the bill repository to check
 * the parameters, and only on a successful reply hands the amount to the balance interactor, which
 * builds the card screen to launch. That screen's activity result is routed back through the same
 * balance interactor, both for request-code matching and for payment confirmation.
 */
package com.zalnovia.appold.business.bill;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalnovia.appold.business.buydeposit.IBuyBalanceInteractor;
import com.zalnovia.appold.data.repositories.bill.IBillPaymentRepository;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.billing.BillRequestParams;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.tools.AppException;
import com.zalnovia.appold.tools.InternalException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class BillPaymentInteractorImpl implements IBillPaymentInteractor {

	@NonNull
	private IBillPaymentRepository mBillPaymentRepository;

	@NonNull
	private IBuyBalanceInteractor mBuyBalanceInteractor;

	public BillPaymentInteractorImpl(@NonNull IBillPaymentRepository billPaymentRepository, @NonNull IBuyBalanceInteractor buyBalanceInteractor) {
		mBillPaymentRepository = billPaymentRepository;
		mBuyBalanceInteractor = buyBalanceInteractor;
	}

	@Override
	public boolean isBillRequestParamsCorrect(@NonNull BillRequestParams billRequestParams) {
		// Product id, account id and amount must all be non-empty, but the debt user is required
		// only for debt bills. So isDebt false with an empty debt user still passes when the other
		// three are set.
		return !TextUtils.isEmpty(billRequestParams.getProduct().getProductId())
				&& !TextUtils.isEmpty(billRequestParams.getAccountId())
				&& !TextUtils.isEmpty(billRequestParams.getAmountValue())
				&& (!billRequestParams.isDebt() || !TextUtils.isEmpty(billRequestParams.getDebtUser()));
	}

	@Override
	@NonNull
	public Observable<ActivityForResult> payViaCreditCard(@NonNull BillRequestParams billRequestParams) {
		// Only a null amount is rejected here, with InternalException and before any repository
		// call; emptiness is checked by isBillRequestParamsCorrect instead.
		return billRequestParams.getAmountValue() == null
				? Observable.error(new InternalException())
				: mBillPaymentRepository.checkBillPaymentParameters(billRequestParams)
				.flatMap(message -> message.isSuccess()
						? mBuyBalanceInteractor.prepareCreditCardScreen(billRequestParams.getAmountValue())
						: Observable.error(new AppException(message.getMessage())));
	}

	@Override
	public boolean isActivityResultCreditCardPayment(int requestCode) {
		return mBuyBalanceInteractor.isActivityResultCreditCardPayment(requestCode);
	}

	@Override
	public Completable onCreditCardActivityResult(int requestCode, @NonNull Intent data) {
		// Confirmation is delegated whole to the balance interactor, which owns the same request
		// codes that isActivityResultCreditCardPayment matches against.
		return mBuyBalanceInteractor.checkBuyBalance(requestCode, data);
	}

}
