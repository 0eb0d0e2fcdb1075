package com.zalnovia.appold.screens.voucher;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The voucher fields screen: loads the chosen voucher and shows it.
 */
public interface VoucherFieldsPresenter {
    void onInit(@Nullable String voucherId);

    void onAttach(@NonNull VoucherFieldsView view);

    void onDetach();
}
