/*
 * Declares the voucher purchase calls: onInit takes the product id, then details and order taps,
 * with the order carrying the phone number, and a confirmation event.
 */
package com.zalnovia.app.presentation.presenter.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.voucher.BuyVoucherView;
import com.zalnovia.appold.domain.event.OnConfirmEvent;

/**
 * Voucher purchase actions.
 */
public interface BuyVoucherPresenter {

    void onInit(@NonNull String productId);
    void onAttach(@NonNull BuyVoucherView view);
    void onDetach();

    void onDetailsClicked();
    void onOrderClicked(@NonNull String phoneNumber);
    void onBuyVoucherConfirmed(@NonNull OnConfirmEvent event);
}
