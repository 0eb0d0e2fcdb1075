/*
 * Callbacks the fields presenter uses to drive the voucher screen: the progress state and the
 * display of the loaded voucher price.
 */
package com.zalnovia.appold.screens.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.appold.tools.view.IProgressView;

public interface VoucherFieldsView extends IProgressView {

    /**
     * No-op instance the presenter holds while no real view is attached, so it can call back
     * without null checks.
     */
    VoucherFieldsView STUB = new VoucherFieldsView() {
        @Override
        public void showProgress(boolean show) {
            // do nothing
        }

        @Override
        public void onSetupVoucherInfo(@NonNull VoucherPrice voucherPrice) {
            // do nothing
        }
    };

    void onSetupVoucherInfo(@NonNull VoucherPrice voucherPrice);
}
