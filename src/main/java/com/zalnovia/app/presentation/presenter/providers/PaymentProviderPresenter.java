package com.zalnovia.app.presentation.presenter.providers;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.providers.PaymentInitialData;

/**
 * Loads the product prices of a payment and opens the matching payment form.
 */
public interface PaymentProviderPresenter {

    void onInit(@NonNull PaymentInitialData data);
    void onDetach();

    void onCancelDataLoading();
}
