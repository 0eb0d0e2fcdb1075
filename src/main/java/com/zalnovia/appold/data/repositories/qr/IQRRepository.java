package com.zalnovia.appold.data.repositories.qr;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.qr.QRCodeScanResult;
import com.zalnovia.appold.domain.qr.QRPayResult;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;

import io.reactivex.Observable;

/**
 * The QR purchase in progress: the last scan, its purchase info and its payment.
 */
public interface IQRRepository {
    void saveLatestScanResult(@NonNull QRCodeScanResult scanResult);

    void clearLatestScanInfo();

    @NonNull
    Observable<QRPurchaseInfo> getPurchaseInfo();

    @NonNull
    Observable<QRPurchaseInfo> getLatestPurchaseInfo();

    @NonNull
    Observable<QRPayResult> submitPayment();
}
