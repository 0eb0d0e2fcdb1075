/*
 * Declares the QR purchase history on the device, where a purchase is saved as a Completable.
 */
package com.zalnovia.appold.data.repositories.qr;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.qr.QRPurchaseInfo;

import io.reactivex.Completable;

/**
 * The local history of QR purchases.
 */
public interface IQRHistoryRepository {
    @NonNull
    Completable saveToHistory(@NonNull QRPurchaseInfo info);
}
