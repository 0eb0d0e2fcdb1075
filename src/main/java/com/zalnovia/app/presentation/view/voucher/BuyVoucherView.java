/*
 * Declares the callbacks a buy-voucher screen receives: voucher info plus the progress toggle it
 * inherits from IProgressView.
 */
package com.zalnovia.app.presentation.view.voucher;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.appold.tools.view.IProgressView;

public interface BuyVoucherView extends IProgressView {

    //region === [CONST] ================================================================================================

    BuyVoucherView STUB = new BuyVoucherView() {

        @Override
        public void onShowVoucherInfo(@NonNull VoucherPrice voucherPrice) {

        }

        @Override
        public void showProgress(boolean show) {

        }
    };

    //endregion

    void onShowVoucherInfo(@NonNull VoucherPrice voucherPrice);

}
