package com.zalnovia.app.presentation.view.voucher;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The "PAYMENT" screen data of the voucher flow: the voucher to buy and an optional phone number
 * to prefill.
 */
public class VoucherScreenPaymentInfo {
    @NonNull
    private final String voucherId;
    @Nullable
    private final String phoneNumber;

    public VoucherScreenPaymentInfo(@NonNull String voucherId, @Nullable String phoneNumber) {
        this.voucherId = voucherId;
        this.phoneNumber = phoneNumber;
    }

    @NonNull
    public String getVoucherId() {
        return voucherId;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
