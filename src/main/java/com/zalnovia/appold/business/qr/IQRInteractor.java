/*
 * Declares the QR payment flow in call order: open the scan screen, turn its activity result into
 * a scan result (null when none was read), load the purchase info for that scan, then pay or
 * cancel.
 */
package com.zalnovia.appold.business.qr;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.qr.QRCodeScanResult;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Pay by QR code: scan, read the purchase, pay it.
 */
public interface IQRInteractor {
    @NonNull
    ActivityForResult getQRScanScreen();

    @Nullable
    QRCodeScanResult getScanResult(@NonNull OnActivityResult activityResult);

    @NonNull
    Observable<QRPurchaseInfo> getPurchaseInfo(@NonNull QRCodeScanResult scanResult);

    /**
     * Takes no arguments, so it pays the purchase kept from the earlier steps.
     */
    @NonNull
    Completable makePurchase();

    void cancelPurchase();
}
