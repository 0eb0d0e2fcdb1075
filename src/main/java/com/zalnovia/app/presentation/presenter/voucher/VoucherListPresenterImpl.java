/*
 * Loads the voucher prices for one group through the interactor and shows them on whichever view
 * is attached at the time. The presenter keeps the last loaded list and a loading flag so that a
 * view attaching later can be brought up to date. Detaching swaps in a stub view, so results that
 * arrive with no view attached still have a safe target. A voucher click opens the payment screen
 * for that voucher.
 */
package com.zalnovia.app.presentation.presenter.voucher;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.app.presentation.view.voucher.VoucherListView;
import com.zalnovia.app.presentation.view.voucher.VoucherScreenPaymentInfo;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VoucherListPresenterImpl implements VoucherListPresenter {

    @NonNull private final VoucherInteractor voucherInteractor;
    @NonNull private final IRxSchedulers schedulers;
    @NonNull private final CRouter router;

    /**
     * Starts as the stub, so callbacks that fire before onAttach or after onDetach still have a
     * non-null target.
     */
    @NonNull private VoucherListView view = VoucherListView.STUB;
    /**
     * Holds the latest successful result so onAttach can replay it; it is emptied when each load
     * starts.
     */
    @NonNull private final List<VoucherPrice> prices = new ArrayList<>();

    /**
     * True from subscription until the load succeeds or fails; onAttach replays it as the progress
     * state.
     */
    protected boolean loading;

    @Inject
    public VoucherListPresenterImpl(@NonNull final VoucherInteractor voucherInteractor,
                                    @NonNull final IRxSchedulers schedulers,
                                    @NonNull final CRouter router) {
        this.voucherInteractor = voucherInteractor;
        this.schedulers = schedulers;
        this.router = router;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onInit(@NonNull final String availableGroup) {
        // The doOnSubscribe steps show progress, set loading and clear the old prices. The
        // doFinally steps run after success or error, so progress is hidden either way. On failure
        // the exception message goes to the router instead of the view.
        voucherInteractor.getVoucherPrices(availableGroup)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .doOnSubscribe(disposable -> view.showProgress(true))
                .doOnSubscribe(disposable -> loading = true)
                .doFinally(() -> view.showProgress(false))
                .doFinally(() -> loading = false)
                .doOnSubscribe(disposable -> prices.clear())
                .doOnSuccess(prices::addAll)
                .subscribe(
                        v -> view.onShowVouchers(v),
                        e -> router.showSystemMessage(e.getMessage())
                );
    }

    @Override
    public void onAttach(@NonNull VoucherListView view) {
        this.view = view;
        // Vouchers are replayed before progress, so a view attached mid-load gets an empty list
        // with the spinner on.
        this.view.onShowVouchers(prices);
        this.view.showProgress(loading);
    }

    @Override
    public void onDetach() {
        view = VoucherListView.STUB;
    }

    @Override
    public void onVoucherClicked(@NonNull VoucherPrice model) {
        // Only the voucher id is passed to the payment screen; the second argument is left null.
        router.navigateTo("PAYMENT", new VoucherScreenPaymentInfo(model.getId(), null));
    }
}
