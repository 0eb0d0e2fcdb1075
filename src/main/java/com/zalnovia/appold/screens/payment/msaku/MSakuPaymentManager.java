/*
 * Wraps the MSakuLib card-registration and card-payment calls as RxJava Observables. Each MSakuLib
 * call returns an error code right away, while the listener given to the library at init supplies
 * the result object through its own observable. registryCard and makeTransfer zip these two
 * streams, so a result is emitted only when both sides succeed. Either stream failing, or nothing
 * arriving within the timeout, ends the stream with an MSakuException. The library must be
 * initialized with mMSakuListener first, and the RegisterSuccess from registryCard is the input
 * makeTransfer needs.
 */
package com.zalnovia.appold.screens.payment.msaku;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zalnovia.app.R;
import com.zalnovia.appold.db.DepositDBFacade;
import com.zalnovia.appold.domain.deposit.DepositMSakuModel;
import com.zalnovia.appold.domain.deposit.MSakuNewCardInfo;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.NetworkTools;
import com.msaku.library.MSakuLib;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MSakuPaymentManager {
	/**
	 * The timeout applies to the first zipped item, so each operation gets 60 seconds from
	 * subscription.
	 */
	private static final int OPERATION_TIMEOUT_IN_SEC = 60;

	@NonNull
	private final MSakuListenerImpl mMSakuListener = new MSakuListenerImpl();
	@NonNull
	private DepositMSakuModel mDataModel;
	@NonNull
	private Activity mActivity;

	public MSakuPaymentManager(@NonNull Activity context, @NonNull DepositMSakuModel dataModel) {
		this.mDataModel = dataModel;
		this.mActivity = context;
	}

	/**
	 * Initialization is returned as a Consumer<Disposable> so that it runs when a stream is
	 * subscribed. The API key is read from preferences each time that happens.
	 */
	public Consumer<Disposable> getInitMSakuLibAction() {
		return disposable -> {
			final boolean isDebug = false;
			final String apiKey = PreferenceSettings.from(mActivity).getMSakuAPIKey();

			// This binds the same mMSakuListener whose observables the operations below zip, so it
			// must run before they emit.
			MSakuLib.initlib(mMSakuListener, isDebug, apiKey);
		};
	}

	/**
	 * The Boolean from regcard only gates the zip and is dropped. The RegisterSuccess from the
	 * listener is what gets passed on.
	 */
	public Observable<RegisterSuccess> registryCard(@NonNull MSakuNewCardInfo cardInfo) {
		return Observable
				.zip(
						mMSakuListener.createRegObservable(),
						createRegistryCardObserver(cardInfo),
						(registerSuccess, aVoid) -> registerSuccess
				)
				.timeout(OPERATION_TIMEOUT_IN_SEC, TimeUnit.SECONDS, createConnectionTimeout());
	}

	public Observable<PaymentSuccess> makeTransfer(@NonNull RegisterSuccess regInfo) {
		return Observable
				.zip(
						mMSakuListener.createPaymentObservable()
								.doOnNext(success -> success.setCardInfo(regInfo)),
						createPaymentObservable(regInfo)
								.doOnNext(aVoid -> saveOrUpdateDepositDataInDB(mDataModel)),
						(paymentSuccess, aVoid) -> paymentSuccess
				)
				.timeout(OPERATION_TIMEOUT_IN_SEC, TimeUnit.SECONDS, createConnectionTimeout());
	}

	/**
	 * TextUtils.isEmpty treats both null and "" as success. Any other code becomes the exception
	 * message.
	 */
	private Observable<Boolean> createRegistryCardObserver(@NonNull MSakuNewCardInfo cardInfo) {
		return Observable
				.<Boolean>create(subscriber -> {
					TelephonyManager telephonyManager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);

					String errorCode = MSakuLib.regcard(
							mActivity,
							NetworkTools.getIMSI(telephonyManager),
							cardInfo.getFirstName(),
							cardInfo.getLastName(),
							cardInfo.getEmail(),
							cardInfo.getPhoneNumber(),
							cardInfo.getCardNumber(),
							cardInfo.getMonth(),
							cardInfo.getYear(),
							cardInfo.getAddress(),
							cardInfo.getCity(),
							cardInfo.getZipCode(),
							cardInfo.getVCC()
					);

					if (TextUtils.isEmpty(errorCode)) {
						subscriber.onNext(true);
						subscriber.onComplete();
					} else {
						subscriber.onError(new MSakuException(errorCode));
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread());
	}

	private Observable<Boolean> createPaymentObservable(@NonNull RegisterSuccess regInfo) {
		// There is no subscribeOn here, so paycard runs on the thread that subscribes.
		return Observable.create(subscriber -> {
			PreferenceSettings settings = PreferenceSettings.from(mActivity);

			String errorCode = MSakuLib.paycard(
					mActivity,
					R.layout.ac_msaku_otpbrowser,
					R.id.webview,
					regInfo.getCardRSA(),
					regInfo.getSession(),
					settings.getRsId(),
					"BUY BALANCE",
					mDataModel.getDepositJSONElement().getPaymentId(),
					settings.getMSakuMID(),
					mDataModel.getBankName(),
					mDataModel.getAmountGross(),
					regInfo.getCardHash(),
					settings.getMSakuClientKey(),
					false
			);

			if (TextUtils.isEmpty(errorCode)) {
				subscriber.onNext(true);
				subscriber.onComplete();
			} else {
				subscriber.onError(new MSakuException(errorCode));
			}
		});
	}

	private void saveOrUpdateDepositDataInDB(@NonNull DepositMSakuModel dataModel) {
		DepositJSONElement element = dataModel.getDepositJSONElement();
		DepositDBFacade dbFacade = new DepositDBFacade();

		// A null id means the element was never stored, so it is inserted. Otherwise the existing
		// row is updated.
		if (element.getId() == null) {
			dbFacade.insertObject(element);
		} else {
			dbFacade.updateObject(element);
		}
	}

	@NonNull
	private <T> Observable<? extends T> createConnectionTimeout() {
		return Observable.error(new MSakuException(mActivity.getString(R.string.connection_timeout)));
	}
}
