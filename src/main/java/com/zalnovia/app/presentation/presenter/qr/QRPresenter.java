/*
 * Declares the QR purchase confirmation calls: onInit takes the scanned purchase info, the view
 * attaches and detaches, and the user submits or cancels.
 */
package com.zalnovia.app.presentation.presenter.qr;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.qr.QRView;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;

/**
 * QR purchase confirmation actions.
 */
public interface QRPresenter {

    void onInit(@NonNull QRPurchaseInfo qrPurchaseInfo);
    void onAttach(@NonNull QRView view);
    void onDetach();

    void onSubmitClicked();
    void onCancelClicked();
}
