/*
 * Drives the QR scan start screen. A scan click cancels any pending purchase and asks the view to
 * open the scanner activity, and the activity result becomes a scan result whose purchase info is
 * fetched in the background. Success navigates to "QR_CODE" with that info and failure shows an
 * error alert; onDetach resets the shared view reference and subscription set.
 */
package com.zalnovia.app.presentation.presenter.qr;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.qr.QRInitView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.business.qr.IQRInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.qr.QRCodeScanResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class QRInitPresenterImpl implements QRInitPresenter {

    @NonNull
    private QRInitView view;

    @NonNull
    private final IQRInteractor qrInteractor;
    @NonNull
    private final IRxSchedulers rxSchedulers;
    @NonNull
    private final CRouter router;

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    {
        // Starts with the stub view, so calls made before onAttach or after onDetach reach STUB
        // instead of a real screen.
        this.view = QRInitView.STUB;
    }

    @Inject
    public QRInitPresenterImpl(@NonNull IQRInteractor qrInteractor,
                               @NonNull IRxSchedulers rxSchedulers,
                               @NonNull CRouter router) {
        this.qrInteractor = qrInteractor;
        this.rxSchedulers = rxSchedulers;
        this.router = router;
    }

    @Override
    public void onAttach(@NonNull QRInitView view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        this.view = QRInitView.STUB;
        // Clearing disposes an in-flight purchase check, so its loader and navigation callbacks do
        // not fire after detaching; the set stays usable for later subscriptions.
        this.disposables.clear();
    }

    @Override
    public void onScanClicked() {
        // The pending purchase is cancelled before the scanner screen is requested.
        qrInteractor.cancelPurchase();

        ActivityForResult data = qrInteractor.getQRScanScreen();
        view.onStartActivityForResult(data.getIntent(), data.getRequestId());
    }

    @Override
    public void onActivityResult(@NonNull OnActivityResult result) {
        QRCodeScanResult scanResult = qrInteractor.getScanResult(result);
        // A null scan result starts no check and leaves the screen unchanged.
        if (scanResult != null) {
            disposables.add(getQRCheckDisposable(scanResult));
        }
    }

    @NonNull
    private Disposable getQRCheckDisposable(@NonNull QRCodeScanResult scanResult) {
        // The lookup runs on the io scheduler while the loader, navigation and alert run on the
        // main thread; doFinally hides the loader after success, error or disposal.
        return qrInteractor
                .getPurchaseInfo(scanResult)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnSubscribe(disposable -> router.showLoader(null))
                .doFinally(router::hideLoader)
                .subscribe(
                        purchaseInfo -> router.navigateTo("QR_CODE", purchaseInfo),
                        e -> router.showErrorAlert(e.getMessage()));
    }

}
