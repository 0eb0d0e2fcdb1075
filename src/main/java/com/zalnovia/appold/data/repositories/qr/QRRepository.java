/*
 * Keeps the state of one QR purchase flow in memory and calls the QR network service. A scan
 * result must be stored with saveLatestScanResult before getPurchaseInfo or submitPayment is used,
 * since both send its id, checksum and merchant. getPurchaseInfo caches each purchase info it
 * emits, so getLatestPurchaseInfo can replay it later without a network call. clearLatestScanInfo
 * resets both cached values for the next scan.
 */
package com.zalnovia.appold.data.repositories.qr;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.appold.domain.qr.QRCodeScanResult;
import com.zalnovia.appold.domain.qr.QRPayResult;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;
import com.zalnovia.appold.network.qr.QRService;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public class QRRepository implements IQRRepository {

    @NonNull
    private final RetrofitService retrofit;
    @Nullable
    private QRCodeScanResult mScanResult;
    @Nullable
    private QRPurchaseInfo mLatestPurchaseInfo;

    public QRRepository() {
        retrofit = CApplication.getApp().getRetrofitService();
    }


    @Override
    public void saveLatestScanResult(@NonNull QRCodeScanResult scanResult) {
        mScanResult = scanResult;
    }

    @Override
    public void clearLatestScanInfo() {
        mScanResult = null;
        mLatestPurchaseInfo = null;
    }

    @NonNull
    @Override
    public Observable<QRPurchaseInfo> getPurchaseInfo() {
        // The assertion states the precondition; with no saved scan result, the getId call below
        // would throw NullPointerException.
        assert mScanResult != null;
        Observable<QRPurchaseInfo> result = retrofit.getApi(QRService.class)
                .getPurchaseInfo(mScanResult.getId(),
                        mScanResult.getCheckSum(),
                        mScanResult.getMerchant(),
                        NetworkApiTool.getShortRequestParams("WalletPurchaseInfo"));
        // The cache is written only when a subscriber receives an item, and each later emission
        // overwrites it.
        return result.doOnNext(new Consumer<QRPurchaseInfo>() {
            @Override
            public void accept(QRPurchaseInfo qrPurchaseInfo) throws Exception {
                mLatestPurchaseInfo = qrPurchaseInfo;
            }
        });
    }

    @NonNull
    @Override
    public Observable<QRPurchaseInfo> getLatestPurchaseInfo() {
        return Observable.create(new ObservableOnSubscribe<QRPurchaseInfo>() {
            @Override
            public void subscribe(ObservableEmitter<QRPurchaseInfo> emitter) throws Exception {
                // This check runs at subscription time, not when the Observable is built, so a
                // getPurchaseInfo emission must have happened before anyone subscribes.
                assert mLatestPurchaseInfo != null;
                emitter.onNext(mLatestPurchaseInfo);
                emitter.onComplete();
            }
        });
    }

    @NonNull
    @Override
    public Observable<QRPayResult> submitPayment() {
        // Sends the same three scan fields as getPurchaseInfo, but under a different request name.
        assert mScanResult != null;
        return retrofit.getApi(QRService.class)
                .submitPurchase(mScanResult.getId(),
                        mScanResult.getCheckSum(),
                        mScanResult.getMerchant(),
                        NetworkApiTool.getShortRequestParams("WalletPurchasePay"));
    }
}
