/*
 * Loads product prices for the provider and product described by a PaymentInitialData and adds
 * them to that same object. It then replaces the current screen with "PAYMENT", passing the
 * updated data. The request runs on the io scheduler and its results arrive on the main thread.
 * The router shows a loader on subscribe and hides it on success; on failure it exits with the
 * error's message. Pending work is kept in a CompositeDisposable, which onDetach clears.
 */
package com.zalnovia.app.presentation.presenter.providers;

import android.support.annotation.NonNull;

import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.presentation.view.providers.PaymentInitialData;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PaymentProviderPresenterImpl implements PaymentProviderPresenter {
    /**
     * clear() rather than dispose() is used on detach, so this container stays usable and a later
     * onInit can add to it again.
     */
    @NonNull private final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull private final ProvidersInteractor providersInteractor;
    @NonNull private final IRxSchedulers rxSchedulers;
    @NonNull private final CRouter router;

    @Inject
    public PaymentProviderPresenterImpl(@NonNull ProvidersInteractor providersInteractor,
                                        @NonNull IRxSchedulers rxSchedulers, @NonNull CRouter router) {
        this.providersInteractor = providersInteractor;
        this.rxSchedulers = rxSchedulers;
        this.router = router;
    }

    @Override
    public void onInit(@NonNull PaymentInitialData data) {
        disposables.add(providersInteractor.getProductPrices(data.isBilling(), data.getProviderId(),
                data.getProviderType(), data.getProductId())
                .doOnSuccess(productPrices -> data.getProductPrices().addAll(productPrices))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnSubscribe(disposable -> router.showLoader(null))
                .doOnSuccess(productPrices -> router.hideLoader())
                .subscribe(productPrices -> router.replaceScreen("PAYMENT", data),
                        throwable -> router.exitWithMessage(throwable.getMessage())));
    }

    @Override
    public void onDetach() {
        disposables.clear();
    }

    @Override
    public void onCancelDataLoading() {
        router.exit();
    }
}
