/*
 * Drives a phone top-up screen. On attach it loads the providers, picks the one matching the
 * current phone number (else the first, or a stub when none load), shows the list, then loads
 * products for the chosen provider. Each phone number edit re-runs the match against the loaded
 * providers and switches provider only when the result differs. The number and a
 * CurrentProviderInfo holder are shared by these paths, and every subscription sits in one
 * CompositeDisposable that detach clears. onInit should come before onAttach so the first match
 * uses the given number.
 */
package com.zalnovia.app.presentation.presenter.providers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.domain.providers.OperatorInteractor;
import com.zalnovia.app.domain.providers.ProvidersInteractor;
import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.net.productprice.ProductPrice;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentPhonePresenterImpl implements PaymentPhonePresenter {

    /**
     * Selected when no providers load; getProductsDisposable checks for it to skip the request and
     * show an empty product list.
     */
    private static final Provider STUB_PROVIDER = new Provider("", "", "UNKNOWN", false);

    @NonNull private final ProvidersInteractor providersInteractor;
    @NonNull private final OperatorInteractor operatorInteractor;
    @NonNull private final IRxSchedulers rxSchedulers;
    @NonNull private final CRouter router;

    /**
     * Holds the STUB view while detached, so callbacks never need a null check.
     */
    @NonNull private PaymentPhoneView view = PaymentPhoneView.STUB;
    @NonNull private String currentPhoneNumber = "";
    /**
     * Replaced in a single assignment when providers load; afterwards only its selected provider
     * changes.
     */
    @NonNull private CurrentProviderInfo providerInfo = new CurrentProviderInfo();

    @NonNull private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept apart from the composite so a new selection can remove, and so dispose, the previous
     * product request before starting another.
     */
    @Nullable private Disposable productsDisposable;

    @Inject
    public PaymentPhonePresenterImpl(@NonNull ProvidersInteractor providersInteractor,
                                     @NonNull OperatorInteractor operatorInteractor,
                                     @NonNull IRxSchedulers rxSchedulers,
                                     @NonNull CRouter router) {
        this.providersInteractor = providersInteractor;
        this.operatorInteractor = operatorInteractor;
        this.rxSchedulers = rxSchedulers;
        this.router = router;
    }

    @Override
    public void onInit(@Nullable String phoneNumber) {
        currentPhoneNumber = phoneNumber == null ? "" : phoneNumber;
    }

    @Override
    public void onAttach(@NonNull PaymentPhoneView view) {
        this.view = view;
        // Every attach reloads providers and reselects, since detach clears all subscriptions.
        disposables.add(getProvidersDisposable());
    }

    @Override
    public void onDetach() {
        view = PaymentPhoneView.STUB;
        // clear disposes the subscriptions but leaves the composite usable for the next attach,
        // unlike dispose.
        disposables.clear();
    }

    @Override
    public void onProviderSelected(@NonNull Provider provider) {
        // Stops an edit that matches the same provider from restarting the product load.
        if (!provider.equals(providerInfo.selectedProvider)) {
            onProviderSelectedInternal(provider);
        }
    }

    @Override
    public void onPhoneNumberChanged(@NonNull String phoneNumber) {
        this.currentPhoneNumber = phoneNumber;
        // The match uses loadedProviders, so before the first load finishes it searches an empty
        // list.
        disposables.add(findProviderByPhoneNumber());
    }

    private void onProviderSelectedInternal(@NonNull Provider provider) {
        providerInfo.selectedProvider = provider;
        // Removing disposes the old request, so products of a previous provider cannot arrive
        // after the new selection.
        if (productsDisposable != null) {
            disposables.remove(productsDisposable);
        }
        productsDisposable = getProductsDisposable();
        disposables.add(productsDisposable);
        view.onSelectProvider(providerInfo.selectedProvider);
    }

    @NonNull
    private Disposable getProvidersDisposable() {
        // Example: with providers [A, B] and a number matching neither, A is selected; with an
        // empty list the stub is selected and no product request is made.
        return providersInteractor.getTopUpPulsaProviders()
                .flatMap(
                        providers -> operatorInteractor
                                .findProviderByPhoneNumber(currentPhoneNumber, providers)
                                .defaultIfEmpty(providers.isEmpty() ? STUB_PROVIDER : providers.get(0))
                                .toSingle()
                                .map(provider -> {
                                    CurrentProviderInfo newProviderInfo = new CurrentProviderInfo();
                                    newProviderInfo.selectedProvider = provider;
                                    newProviderInfo.loadedProviders.addAll(providers);
                                    return newProviderInfo;
                                })
                )
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnSuccess(newProviderInfo -> providerInfo = newProviderInfo)
                .doOnSuccess(info -> view.onShowProviders(info.loadedProviders))
                .doOnSuccess(info -> onProviderSelectedInternal(info.selectedProvider))
                .doOnSubscribe(__ -> view.onShowProvidersLoader(true))
                .doFinally(() -> view.onShowProvidersLoader(false))
                .subscribe(
                        info -> {
                        },
                        e -> router.exitWithMessage(e.getMessage())
                );
    }

    @NonNull
    private Disposable getProductsDisposable() {
        Single<List<ProductPrice>> productPricesSingle;

        // The stub has no usable provider id, so an empty list stands in for a request.
        if (STUB_PROVIDER.equals(providerInfo.selectedProvider)) {
            productPricesSingle = Single.just(Collections.emptyList());
        } else {
            productPricesSingle = providersInteractor
                    .getTopUpPulsaProductsByProviderId(providerInfo.selectedProvider.getProviderId());
        }

        // Products are delivered to the view that was attached when the request started
        return productPricesSingle
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .subscribe(
                        view::onShowProducts,
                        e -> Logr.e(e)
                );
    }

    @NonNull
    private Disposable findProviderByPhoneNumber() {
        // If the lookup emits nothing, neither handler below runs and the current selection stays.
        return operatorInteractor
                .findProviderByPhoneNumber(currentPhoneNumber, providerInfo.loadedProviders)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .subscribe(
                        provider -> onProviderSelected(provider),
                        e -> Logr.e(e)
                );
    }

    /**
     * Groups the selection with the list it came from so a fresh load swaps both together.
     */
    final class CurrentProviderInfo {
        @NonNull private Provider selectedProvider = STUB_PROVIDER;
        @NonNull private final List<Provider> loadedProviders = new ArrayList<>();

        private CurrentProviderInfo() {}
    }

}
