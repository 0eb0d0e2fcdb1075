/*
 * Builds the receipt for a voucher purchase from the stored history item. Product name and account
 * are read from the saved request values, and the amount is formatted as a price. Any value that
 * cannot be found is null and shows as an empty cell.
 */
package com.zalnovia.appold.dialogs.edc;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.TrxType;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipt of a voucher purchase (history type 5).
 */
public class VoucherEDCDDialog extends HistoryEDCDialog {

    public static VoucherEDCDDialog getInstance(@NonNull String transactionId) {
        return initArgs(new VoucherEDCDDialog(), TrxType.VOUCHER, transactionId);
    }

    @NonNull
    @Override
    protected String getType() {
        return getString(R.string.voucher);
    }

    @Nullable
    @Override
    protected String getTransactionId() {
        // Shows the id the receipt was opened with.
        return getHistoryTransactionId();
    }

    @NonNull
    @Override
    protected List<Param> getParams() {
        List<Param> params = new ArrayList<>();
        params.add(new Param(getString(R.string.product), getHistoryValue("KEY_PRODUCT_NAME")));
        params.add(new Param(getString(R.string.phone_number), getHistoryValue("KEY_ACCOUNT")));
        params.add(new Param(getString(R.string.amount), getHistoryAmount()));
        return params;
    }
}
