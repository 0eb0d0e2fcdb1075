package com.zalnovia.app.presentation.presenter.providers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneView;

/**
 * Phone credit purchase: detects the operator from the number and loads its products.
 */
public interface PaymentPhonePresenter {

    void onInit(@Nullable String phoneNumber);
    void onAttach(@NonNull PaymentPhoneView view);
    void onDetach();

    void onProviderSelected(@NonNull Provider provider);
    void onPhoneNumberChanged(@NonNull String phoneNumber);
}
