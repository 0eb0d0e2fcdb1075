/*
 * View contract for the operator top-up screen, built on the generic card-payment view with
 * TopUpRequestParams as the payload. It adds four toggles: the Rs checkbox, its checked state, the
 * Rs chips layout and the card top-up button. STUB lets the presenter keep calling the view after
 * detach without null checks.
 */
package com.zalnovia.appold.screens.topup.tabs.first;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.topup.TopUpRequestParams;
import com.zalnovia.appold.screens.module.PayViaCreditCardView;

/**
 * The operator top-up screen as TopUpPaymentPresenter drives it.
 */
public interface ITopUpPaymentView extends PayViaCreditCardView<TopUpRequestParams> {

    /**
     * No-op view the presenter holds while no real view is attached.
     */
    ITopUpPaymentView STUB = new ITopUpPaymentView() {
        @Override
        public void showRsCheckbox(boolean show) {
        }

        @Override
        public void updateShowRsCheckbox(boolean checked) {
        }

        @Override
        public void showRsChipsLayout(boolean showLayout) {
        }

        @Override
        public void showTopUpViaCreditCardButton(boolean show) {
        }

        // Does nothing, so a transaction the presenter starts while no view is attached is
        // dropped.
        @Override
        public void startTransaction(@NonNull TopUpRequestParams params) {
        }

        @Override
        public void showAlertMessage(@NonNull String message) {
        }

        @Override
        public void showConfDialog(@NonNull String message, int reqId, @Nullable Bundle data) {
        }

        @Override
        public void showProgress(boolean show) {
        }

        // The intent is not launched, so any result for requestId never arrives while the stub is
        // held.
        @Override
        public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
        }
    };

    /**
     * Toggles whether the checkbox is shown; its checked state is set separately through
     * updateShowRsCheckbox.
     */
    void showRsCheckbox(boolean show);

    void updateShowRsCheckbox(boolean checked);

    void showRsChipsLayout(boolean showLayout);

    void showTopUpViaCreditCardButton(boolean show);
}
