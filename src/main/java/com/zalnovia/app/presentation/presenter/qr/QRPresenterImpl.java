/*
 * Backs the QR purchase confirmation screen. onInit stores the scanned purchase info, onAttach
 * binds the view and shows that info, submit runs the purchase in the background, and cancel
 * exits. On completion the screen is replaced with "HISTORY", and on error an alert shows the
 * message.
 */
package com.zalnovia.app.presentation.presenter.qr;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.qr.QRView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.business.qr.IQRInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class QRPresenterImpl implements QRPresenter {

    @NonNull
    private QRView view;

    /**
     * Set only by onInit, which must run before onAttach, or the view is handed the field's
     * default null.
     */
    @NonNull
    private QRPurchaseInfo qrPurchaseInfo;

    @NonNull
    private final IQRInteractor qrInteractor;
    @NonNull
    private final IRxSchedulers rxSchedulers;
    @NonNull
    private final CRouter router;

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    {
        this.view = QRView.STUB;
    }

    @Inject
    public QRPresenterImpl(@NonNull IQRInteractor qrInteractor,
                           @NonNull IRxSchedulers rxSchedulers,
                           @NonNull CRouter router) {
        this.qrInteractor = qrInteractor;
        this.rxSchedulers = rxSchedulers;
        this.router = router;
    }

    @Override
    public void onInit(@NonNull QRPurchaseInfo qrPurchaseInfo) {
        this.qrPurchaseInfo = qrPurchaseInfo;
    }

    @Override
    public void onAttach(@NonNull QRView view) {
        this.view = view;
        // The stored info is shown on every attach, so a reattached view is filled again.
        this.view.showQRScanResult(qrPurchaseInfo);
    }

    @Override
    public void onDetach() {
        this.view = QRView.STUB;
        this.disposables.clear();
    }

    @Override
    public void onSubmitClicked() {
        // Each click starts its own makePurchase subscription, kept until onDetach clears the set.
        disposables.add(getSubmitDisposable());
    }

    @NonNull
    private Disposable getSubmitDisposable() {
        // The purchase runs on the io scheduler and its callbacks on the main thread; doFinally
        // hides the loader whether it completes, fails or is disposed.
        return qrInteractor
                .makePurchase()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnSubscribe(disposable -> router.showLoader(null, false))
                .doFinally(router::hideLoader)
                .subscribe(
                        () -> router.replaceScreen("HISTORY"),
                        e -> router.showErrorAlert(e.getMessage()));
    }

    @Override
    public void onCancelClicked() {
        router.exit();
    }

}
