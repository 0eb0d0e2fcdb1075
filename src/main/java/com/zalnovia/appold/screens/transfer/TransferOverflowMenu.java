/*
 * Handles the overflow actions of one transfer history row. Repeat reopens the transfer form in a
 * dialog filled with the stored phone, amount, note and debt receiver. Complaint passes on the
 * stored phone, and printout opens the EDC dialog. Each lookup opens history.realm, finds the row
 * by type and transaction id, copies the needed values, and closes the Realm in finally before any
 * dialog is shown.
 */
package com.zalnovia.appold.screens.transfer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.network.payment.CheckStatusRequest;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.history.HistoryOverflow;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

/**
 * History menu actions for transfers of type 3, read from history.realm.
 */
public class TransferOverflowMenu extends HistoryOverflow {

    public TransferOverflowMenu(@NonNull GeneralActivity generalActivity, @NonNull String transactionId) {
        super(generalActivity, transactionId);
    }

    @Override
    protected void onRepeat() {
        // The state is built inside the try so the values are copied out of the Realm object
        // before the Realm closes.
        TransferFieldsFragment.State state = null;
        Realm realm = Realm.getInstance(getGeneralActivity(), "history.realm");
        try {
            RealmHistoryItem item = findItem(realm);
            if (item != null) {
                state = new TransferFieldsFragment.State(
                        RealmUtils.findValue(item.getRequestParams(), "KEY_PHONE"),
                        String.valueOf(item.getAmount()),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_NOTE"),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_DEBT_RECEIVER"));
            }
        } finally {
            realm.close();
        }
        // When no row matches, nothing is shown.
        if (state != null) {
            ReTransferDialog.getInstance(state).show(getFm(), ReTransferDialog.class.getName());
        }
    }

    @Nullable
    private RealmHistoryItem findItem(@NonNull Realm realm) {
        // Matching on type as well as id keeps rows of other transaction types with the same id
        // from being found; findFirst gives null when nothing matches.
        return realm.where(RealmHistoryItem.class).equalTo("type", getType())
                .equalTo("transactionId", getTransactionId()).findFirst();
    }

    @Override
    protected void onStatus() {
        onStatusSelected(CheckStatusRequest.TYPE_TOP_UP);
    }

    @Override
    protected void onComplaint() {
        String phone = null;
        Realm realm = Realm.getInstance(getGeneralActivity(), "history.realm");
        try {
            RealmHistoryItem item = findItem(realm);
            if (item != null) {
                phone = RealmUtils.findValue(item.getRequestParams(), "KEY_PHONE");
            }
        } finally {
            realm.close();
        }
        // The complaint is skipped when the row is missing or has no phone value.
        if (phone != null) {
            onComplainSelected(getTransactionId(), phone);
        }
    }

    @Override
    protected void onPrintout(@NonNull String transactionId) {
        TransferEDCDialog.getInstance(transactionId).show(getFm(), TransferEDCDialog.class.getName());
    }

    @Override
    protected int getRepeatTitle() {
        return R.string.re_transfer;
    }

    @Override
    protected int getType() {
        return TrxType.TRANSFER;
    }
}
