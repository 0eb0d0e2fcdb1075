/*
 * Receipt dialog for a completed balance transfer, listing the receiver, amount and note read from
 * the history entry of the given transaction id.
 */
package com.zalnovia.appold.screens.transfer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.edc.EDCDialog;
import com.zalnovia.appold.dialogs.edc.HistoryEDCDialog;

import java.util.ArrayList;
import java.util.List;

public class TransferEDCDialog extends HistoryEDCDialog {

    public static TransferEDCDialog getInstance(@NonNull String transactionId) {
        // 3 is the same transaction type value returned by TransferFavoriteDialog and
        // TransferFavoritesFragment.
        return initArgs(new TransferEDCDialog(), 3, transactionId);
    }

    @NonNull
    @Override
    protected String getType() {
        return getString(R.string.transfer_balance);
    }

    @Nullable
    @Override
    protected String getTransactionId() {
        return null;
    }

    @NonNull
    @Override
    protected List<EDCDialog.Param> getParams() {
        List<EDCDialog.Param> edcList = new ArrayList<>();
        // The phone is shown under the reseller id label. The keys match those that
        // TransferFavoriteDialog.onSaveFavorite writes.
        edcList.add(new EDCDialog.Param(getString(R.string.reseller_id), getHistoryValue("KEY_PHONE")));
        edcList.add(new EDCDialog.Param(getString(R.string.amount), getHistoryAmount()));
        edcList.add(new EDCDialog.Param(getString(R.string.message_note), getHistoryValue("KEY_NOTE")));
        return edcList;
    }
}
