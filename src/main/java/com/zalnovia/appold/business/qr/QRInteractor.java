/*
 * Runs the QR payment flow. A scanner screen is launched with a fixed request code, and its result
 * is read back only for that code. The scan is stored in the QR repository, which then serves the
 * purchase details and the payment. makePurchase submits the payment, updates the user's balance,
 * and saves the stored purchase to history. The stored scan is cleared when the purchase ends or
 * is cancelled, so getPurchaseInfo must run first.
 */
package com.zalnovia.appold.business.qr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.data.repositories.qr.IQRHistoryRepository;
import com.zalnovia.appold.data.repositories.qr.IQRRepository;
import com.zalnovia.appold.data.repositories.userinfo.IUserInfoRepository;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.qr.QRCodeScanResult;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;
import com.zalnovia.appold.screens.qr.QRCodeScannerActivity;
import com.zalnovia.appold.update.Sequence;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class QRInteractor implements IQRInteractor {

    /**
     * The code is taken once, when the class loads, so every instance checks results against the
     * same value.
     */
    private static final int REQ_SCAN_QR = Sequence.get().nextInt();

    @NonNull
    private final Context mContext;
    @NonNull
    private final IQRRepository mQRRepository;
    @NonNull
    private final IUserInfoRepository mUserInfoRepository;
    @NonNull
    private final IQRHistoryRepository mHistoryRepository;

    public QRInteractor(@NonNull Context context,
                        @NonNull IQRRepository qrRepository,
                        @NonNull IUserInfoRepository userInfoRepository,
                        @NonNull IQRHistoryRepository historyRepository) {
        mContext = context;
        mQRRepository = qrRepository;
        mUserInfoRepository = userInfoRepository;
        mHistoryRepository = historyRepository;
    }

    @NonNull
    @Override
    public ActivityForResult getQRScanScreen() {
        Intent qrScannerScreenIntent = QRCodeScannerActivity.makeIntent(mContext);
        return new ActivityForResult(qrScannerScreenIntent, REQ_SCAN_QR);
    }

    @Nullable
    @Override
    public QRCodeScanResult getScanResult(@NonNull OnActivityResult activityResult) {
        // Both a matching request code and RESULT_OK are required. Results from other screens or
        // cancelled scans give null.
        if (activityResult.getRequestCode() == REQ_SCAN_QR
                && activityResult.getResultCode() == Activity.RESULT_OK) {
            return QRCodeScannerActivity.getScanResult(activityResult.getData());
        }
        return null;
    }

    @NonNull
    @Override
    public Observable<QRPurchaseInfo> getPurchaseInfo(@NonNull QRCodeScanResult scanResult) {
        // The scan is saved first because getPurchaseInfo takes no arguments and reads what was
        // just stored.
        mQRRepository.saveLatestScanResult(scanResult);
        return mQRRepository.getPurchaseInfo();
    }

    @NonNull
    @Override
    public Completable makePurchase() {
        // The new balance from the payment result updates the user info before the stored purchase
        // info is fetched and written to history.
        return mQRRepository.submitPayment()
                .map(qrPayResult -> qrPayResult.getNewBalance())
                .doOnNext(mUserInfoRepository::updateUserBalance)
                .flatMap(newBalance -> mQRRepository.getLatestPurchaseInfo())
                .flatMapCompletable(mHistoryRepository::saveToHistory)
                .doOnEvent(throwable -> mQRRepository.clearLatestScanInfo());
    }

    @Override
    public void cancelPurchase() {
        // Only the stored scan is dropped here. Nothing is sent to the payment repository.
        mQRRepository.clearLatestScanInfo();
    }
}
