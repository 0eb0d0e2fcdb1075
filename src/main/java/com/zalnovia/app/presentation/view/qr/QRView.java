/*
 * View contract for showing a scanned QR purchase, with a STUB that ignores the call.
 */
package com.zalnovia.app.presentation.view.qr;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.qr.QRPurchaseInfo;

public interface QRView {

    QRView STUB = info -> {
    };

    void showQRScanResult(@NonNull QRPurchaseInfo info);

}
