/*
 * Fills the inherited receipt dialog for a cash-out. The receipt's type label, transaction id and
 * rows are built from the history record that getInstance selects.
 */
package com.zalnovia.appold.screens.cashout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.edc.EDCDialog;
import com.zalnovia.appold.dialogs.edc.HistoryEDCDialog;
import com.zalnovia.appold.domain.TrxType;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipt of a cash-out (history type 2).
 */
public class RefundEDCDialog extends HistoryEDCDialog {

    public static RefundEDCDialog getInstance(@NonNull String transactionId) {
        // initArgs stores the refund type and the id as arguments. The inherited getHistory*
        // methods read the record through these arguments.
        return initArgs(new RefundEDCDialog(), TrxType.REFUND, transactionId);
    }

    @NonNull
    @Override
    protected String getType() {
        // The receipt header shows the localized cash-out label rather than the numeric type.
        return getString(R.string.cash_out);
    }

    @Nullable
    @Override
    protected String getTransactionId() {
        // Returns the id of the history record this dialog was created for.
        return getHistoryTransactionId();
    }

    @NonNull
    @Override
    protected List<EDCDialog.Param> getParams() {
        // The same history keys as the cash-out favorite params.
        List<EDCDialog.Param> params = new ArrayList<>();
        params.add(new EDCDialog.Param(getString(R.string.bank_name), getHistoryValue("KEY_BANK")));
        params.add(new EDCDialog.Param(getString(R.string.account_number), getHistoryValue("KEY_ACCOUNT")));
        params.add(new EDCDialog.Param(getString(R.string.recipient_name), getHistoryValue("KEY_RECIPIENT")));
        // The amount is read through getHistoryAmount, not from the request params like the other
        // rows.
        params.add(new EDCDialog.Param(getString(R.string.amount), getHistoryAmount()));
        params.add(new EDCDialog.Param(getString(R.string.message_note), getHistoryValue("KEY_NOTE")));
        return params;
    }
}
