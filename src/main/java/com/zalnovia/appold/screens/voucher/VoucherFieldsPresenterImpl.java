/*
 * Loads one voucher's details for the fields screen. onInit records the voucher id, onAttach binds
 * the view and subscribes to the interactor's voucher stream, and onDetach puts back the no-op
 * view and cancels the subscription. The load runs on the io scheduler and is delivered on the
 * main thread, with progress shown while it runs.
 */
package com.zalnovia.appold.screens.voucher;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.domain.voucher.VoucherInteractor;
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VoucherFieldsPresenterImpl implements VoucherFieldsPresenter {

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    private final VoucherInteractor voucherInteractor;

    @NonNull
    private final IRxSchedulers schedulers;

    /**
     * Empty until onInit is called; a null id is also stored as an empty string.
     */
    @NonNull
    private String voucherId = "";
    /**
     * Starts as the no-op view, so callbacks that arrive while detached are dropped instead of
     * touching a stopped fragment.
     */
    @NonNull
    private VoucherFieldsView view = VoucherFieldsView.STUB;

    @Inject
    public VoucherFieldsPresenterImpl(@NonNull VoucherInteractor voucherInteractor,
                                      @NonNull IRxSchedulers schedulers) {
        this.voucherInteractor = voucherInteractor;
        this.schedulers = schedulers;
    }

    @Override
    public void onInit(@Nullable String voucherId) {
        this.voucherId = voucherId != null ? voucherId : "";
    }

    @Override
    public void onAttach(@NonNull VoucherFieldsView view) {
        this.view = view;
        // Every attach adds a new load, and its disposable is kept so onDetach can cancel it.
        disposables.add(getVoucherInfo());
    }

    @Override
    public void onDetach() {
        this.view = VoucherFieldsView.STUB;
        // clear disposes the pending load but keeps the container usable, so a later onAttach can
        // add to it again. dispose would instead make every later add be disposed at once.
        disposables.clear();
    }

    @NonNull
    private Disposable getVoucherInfo() {
        // Progress is shown when the subscription starts and hidden by doFinally on success, error
        // or disposal. Errors are only logged, so the view keeps whatever it already showed.
        return voucherInteractor.getVoucher(voucherId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .doOnSubscribe(disposable -> view.showProgress(true))
                .doFinally(() -> view.showProgress(false))
                .subscribe((VoucherPrice voucherPrice) -> view.onSetupVoucherInfo(voucherPrice),
                        throwable -> Logr.e(throwable));
    }
}
