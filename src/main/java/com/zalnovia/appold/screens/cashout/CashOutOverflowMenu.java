/*
 * Runs the history menu actions for one cash-out, identified by the transaction id given to the
 * constructor. Repeat and complaint each open "history.realm", look up the record by getType and
 * transaction id, and copy out what they need before closing. Only after that do they act. Status
 * and printout hand the REFUND type or the id to inherited or dialog code.
 */
package com.zalnovia.appold.screens.cashout;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.network.payment.CheckStatusRequest;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.history.HistoryOverflow;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

/**
 * History menu actions for cash-outs of type 2, read from history.realm.
 */
public class CashOutOverflowMenu extends HistoryOverflow {

    public CashOutOverflowMenu(@NonNull GeneralActivity generalActivity, @NonNull String transactionId) {
        super(generalActivity, transactionId);
    }

    @Override
    protected void onRepeat() {
        // Stays null when no record matches, so nothing is started in that case.
        Intent screen = null;
        // Opened per action and closed in the finally block. Managed RealmHistoryItem fields can
        // be read only while this instance is open, so the intent's state is built inside the try.
        Realm realm = Realm.getInstance(getGeneralActivity(), "history.realm");
        try {
            RealmHistoryItem item = realm.where(RealmHistoryItem.class).equalTo("type", getType())
                    .equalTo("transactionId", getTransactionId()).findFirst();
            if (item != null) {
                // Prefills the cash-out form with the stored request params. The amount is turned
                // into a String because State takes text, e.g. 50000 becomes "50000".
                screen = CashOutActivity.makeIntent(getGeneralActivity(), new CashOutFieldsFragment.State()
                        .setBankName(RealmUtils.findValue(item.getRequestParams(), "KEY_BANK"))
                        .setAccountNumber(RealmUtils.findValue(item.getRequestParams(), "KEY_ACCOUNT"))
                        .setRecipientName(RealmUtils.findValue(item.getRequestParams(), "KEY_RECIPIENT"))
                        .setAmount(String.valueOf(item.getAmount()))
                        .setNote(RealmUtils.findValue(item.getRequestParams(), "KEY_NOTE")));
            }
        } finally {
            realm.close();
        }
        // The new cash-out screen replaces this one only after the Realm is closed.
        if (screen != null) {
            getGeneralActivity().startActivity(screen);
            getGeneralActivity().finish();
        }
    }

    @Override
    protected void onStatus() {
        // The status check is sent with the refund request type, matching getType.
        onStatusSelected(CheckStatusRequest.TYPE_REFUND);
    }

    @Override
    protected void onComplaint() {
        // The account number is the only value a complaint needs from the record. If it is
        // missing, no complaint is started.
        String account = null;
        Realm realm = Realm.getInstance(getGeneralActivity(), "history.realm");
        try {
            RealmHistoryItem item = realm.where(RealmHistoryItem.class).equalTo("type", getType())
                    .equalTo("transactionId", getTransactionId()).findFirst();
            if (item != null) {
                account = RealmUtils.findValue(item.getRequestParams(), "KEY_ACCOUNT");
            }
        } finally {
            realm.close();
        }
        if (account != null) {
            onComplainSelected(getTransactionId(), account);
        }
    }

    @Override
    protected void onPrintout(@NonNull String transactionId) {
        // The receipt dialog loads its own data from the transaction id and is tagged with its
        // class name in the fragment manager.
        RefundEDCDialog.getInstance(transactionId).show(getFm(), RefundEDCDialog.class.getName());
    }

    @Override
    protected int getRepeatTitle() {
        return R.string.re_cash_out;
    }

    @Override
    protected int getType() {
        // Used by both Realm queries above to restrict the lookup to cash-out records.
        return TrxType.REFUND;
    }
}
