/*
 * Contract a voucher-list presenter uses to show loaded voucher prices and toggle progress. STUB
 * ignores every call, giving a no-op view object that can stand in where a real view is not
 * available.
 */
package com.zalnovia.app.presentation.view.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.appold.tools.view.IProgressView;

import java.util.List;

public interface VoucherListView extends IProgressView {

    void onShowVouchers(@NonNull List<VoucherPrice> voucherPrices);

    VoucherListView STUB = new VoucherListView() {
        @Override
        public void onShowVouchers(@NonNull List<VoucherPrice> voucherPrices) {

        }

        @Override
        public void showProgress(boolean show) {

        }
    };
}
