/*
 * Declares the QR scan start calls: view attach and detach, the scan button tap, and the activity
 * result that carries the scan outcome back.
 */
package com.zalnovia.app.presentation.presenter.qr;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.qr.QRInitView;
import com.zalnovia.appold.domain.event.OnActivityResult;

/**
 * QR scan start screen actions.
 */
public interface QRInitPresenter {

    void onAttach(@NonNull QRInitView view);
    void onDetach();

    void onScanClicked();
    void onActivityResult(@NonNull OnActivityResult result);
}
