/*
 * Drives a balance top-up paid by card, in two phases. First, prepareCreditCardScreen gets payment
 * data from the repository, choosing the MSaku or the plain card flow from a stored preference,
 * and turns it into an intent paired with a request code. Later, checkBuyBalance uses that request
 * code to read the deposit data back from the activity result. It verifies the payment with the
 * repository, saves the returned user info and confirms the payment in the local deposit store.
 * The two request codes given to the constructor tie the two phases together.
 */
package com.zalnovia.appold.business.buydeposit;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.userinfo.IUserInfoInteractor;
import com.zalnovia.appold.data.repositories.buybalance.IBuyBalanceRepository;
import com.zalnovia.appold.data.repositories.buybalance.IDepositDBRepository;
import com.zalnovia.appold.data.repositories.userinfo.IUserInfoRepository;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.net.login.UserInfo;
import com.zalnovia.appold.screens.payment.CreditCardActivity;
import com.zalnovia.appold.screens.payment.msaku.MSakuListOfCardsActivity;
import com.zalnovia.appold.screens.topup.tabs.first.CreditCardPreparedData;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.AppException;
import com.zalnovia.appold.tools.InternalException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class BuyBalanceInteractorImpl implements IBuyBalanceInteractor {

	@NonNull
	private IBuyBalanceRepository mBuyBalanceRepository;

	@NonNull
	private IUserInfoInteractor mUserInfoInteractor;

	@NonNull
	private Context mContext;

	@NonNull
	private IUserInfoRepository mUserInfoRepository;

	@NonNull
	private IDepositDBRepository mDepositDBRepository;

	/**
	 * Caller-supplied request codes. They label the launched screen and are matched again when its
	 * result returns, so they must not change between launch and result.
	 */
	private final int mReqOpenCreditCardScreen;
	private final int mReqOpenMSakuLibScreen;

	public BuyBalanceInteractorImpl(@NonNull Context context, int reqOpenCreditCardScreen, int reqOpenMSakuLibScreen,
									@NonNull IBuyBalanceRepository buyBalanceRepository,
									@NonNull IUserInfoInteractor userInfoInteractor,
									@NonNull IUserInfoRepository userInfoRepository,
									@NonNull IDepositDBRepository depositDBRepository) {
		mContext = context;

		mReqOpenCreditCardScreen = reqOpenCreditCardScreen;
		mReqOpenMSakuLibScreen = reqOpenMSakuLibScreen;

		mBuyBalanceRepository = buyBalanceRepository;
		mUserInfoInteractor = userInfoInteractor;
		mUserInfoRepository = userInfoRepository;
		mDepositDBRepository = depositDBRepository;
	}

	@Override
	@NonNull
	public Observable<ActivityForResult> prepareCreditCardScreen(@NonNull String productPrice) {
		return prepareCreditCardData(productPrice)
				.flatMap(getCardActivityForResult());
	}

	@Override
	@NonNull
	public Completable checkBuyBalance(int requestCode, @NonNull Intent data) {
		// An unknown request code fails here with InternalException. That error sits outside the
		// inner chain, so it is not resumed and confirmPayment never runs.
		return getPaymentDataForCheck(requestCode, data)
				.flatMap(paymentData -> checkPayment(paymentData)
						.flatMap(userInfo -> mUserInfoRepository.saveUserInfo(userInfo))
						.flatMap(saveUserResult -> Observable.just(paymentData))
						.onErrorResumeNext(errorPaymentAlreadyProceed(paymentData)))
				.flatMapCompletable(paymentData -> mDepositDBRepository.confirmPayment(paymentData));
	}

	@Override
	public boolean isActivityResultCreditCardPayment(int requestCode) {
		// True for either launched screen, so callers can route both MSaku and plain card results
		// to checkBuyBalance.
		return requestCode == mReqOpenMSakuLibScreen || requestCode == mReqOpenCreditCardScreen;
	}

	//region Private API
	private Observable<CreditCardPreparedData> prepareCreditCardData(@NonNull String productPrice) {
		// The preference is read on every call, so a change takes effect at the next preparation.
		// Both branches wrap their result in the same CreditCardPreparedData type.
		return PreferenceSettings.from(mContext).isMSakuProcessing()
				? mBuyBalanceRepository.prepareMSakuData(productPrice)
				.map(model -> new CreditCardPreparedData(model))
				: mBuyBalanceRepository.prepareCreditCardData(productPrice)
				.map(element -> new CreditCardPreparedData(element));
	}


	@NonNull
	private Observable<DepositJSONElement> getPaymentDataForCheck(int requestCode, @NonNull Intent data) {
		// Stays null for any other request code, or when the screen's intent carries no deposit
		// data; both cases end in InternalException.
		DepositJSONElement result = null;
		if (requestCode == mReqOpenCreditCardScreen) {
			result = CreditCardActivity.getDepositData(data);
		} else if (requestCode == mReqOpenMSakuLibScreen) {
			result = MSakuListOfCardsActivity.getDepositData(data);
		}
		return result != null ? Observable.just(result) : Observable.error(new InternalException());
	}

	@NonNull
	private Observable<UserInfo> checkPayment(@NonNull DepositJSONElement paymentData) {
		// Kind 3 is verified as a plain card payment and kind 5 as an MSaku payment. Any other
		// kind gives InternalException, so checkBuyBalance stops before saving anything.
		return paymentData.getKind() == 3 ? mBuyBalanceRepository.checkCreditCardPayment(paymentData)
				: paymentData.getKind() == 5
				? mBuyBalanceRepository.checkMSakuPayment(paymentData)
				: Observable.error(new InternalException());
	}

	@NonNull
	private Function<Throwable, Observable<DepositJSONElement>> errorPaymentAlreadyProceed(@NonNull final DepositJSONElement paymentData) {
		return throwable -> {
			Observable result;
			if (throwable instanceof IBuyBalanceRepository.PaymentAlreadyProceedException) {
				// The user info is refreshed through the interactor, since there is no repository
				// result to save. The original payment data is then emitted so that confirmation
				// still proceeds.
				mUserInfoInteractor.updateUserInfo();
				result = Observable.just(paymentData);
			} else {
				result = Observable.error(throwable);
			}
			return result;
		};
	}

	@NonNull
	private Function<CreditCardPreparedData, Observable<ActivityForResult>> getCardActivityForResult() {
		return data -> {
			Observable result;
			// The deposit element is tested first, so if both fields are set the plain card screen
			// is chosen. If neither is set, the caller gets an AppException with the connection
			// error text.
			if (data.getDepositJSONElement() != null) {
				result = Observable.just(new ActivityForResult(
						CreditCardActivity.createIntent(mContext, data.getDepositJSONElement()), mReqOpenCreditCardScreen));
			} else if (data.getMSakuModel() != null) {
				result = Observable.just(new ActivityForResult(
						MSakuListOfCardsActivity.makeIntent(mContext, data.getMSakuModel()), mReqOpenMSakuLibScreen));
			} else {
				result = Observable.error(
						new AppException(mContext.getResources().getString(R.string.connection_error)));
			}
			return result;
		};
	}
	//endregion
}
