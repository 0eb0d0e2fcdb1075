/*
 * History overflow actions for a voucher transaction. Repeat looks the item up in the history
 * Realm by type and transaction id and reopens VoucherActivity with its stored product id and
 * account. Complaint reads the stored account and passes it on with the transaction id. Status
 * uses the fixed label Topup, and printout shows VoucherEDCDDialog for the transaction.
 */
package com.zalnovia.appold.screens.voucher;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.voucher.VoucherActivity;
import com.zalnovia.appold.dialogs.edc.VoucherEDCDDialog;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.history.HistoryOverflow;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

public class VoucherOverflowMenu extends HistoryOverflow {

    public VoucherOverflowMenu(@NonNull GeneralActivity generalActivity, @NonNull String transactionId) {
        super(generalActivity, transactionId);
    }

    @Override
    protected void onRepeat() {
        Intent paymentScreen = null;

        // A Realm instance is opened for each action and closed in finally, so the item's values
        // are copied into the Intent first. Managed Realm objects cannot be read after their
        // instance is closed.
        Realm realm = Realm.getInstance(getGeneralActivity(), "history.realm");
        try {
            RealmHistoryItem item = realm.where(RealmHistoryItem.class).equalTo("type", getType())
                    .equalTo("transactionId", getTransactionId()).findFirst();
            if (item != null) {
                // repeat
                paymentScreen = VoucherActivity.getInstance(getGeneralActivity(),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_PRODUCT_ID"),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_ACCOUNT"));
            }
        } finally {
            realm.close();
        }

        // Nothing happens when the history item is missing. Otherwise the current activity is
        // finished after the payment screen starts.
        if (paymentScreen != null) {
            getGeneralActivity().startActivity(paymentScreen);
            getGeneralActivity().finish();
        }
    }

    @Override
    protected void onStatus() {
        onStatusSelected("Topup");
    }

    @Override
    protected void onComplaint() {
        String msisdn = null;

        Realm realm = Realm.getInstance(getGeneralActivity(), "history.realm");
        try {
            RealmHistoryItem item = realm.where(RealmHistoryItem.class).equalTo("type", getType())
                    .equalTo("transactionId", getTransactionId()).findFirst();
            if (item != null) {
                // The account is stored under KEY_ACCOUNT, the same key that favorites use for the
                // phone number.
                msisdn = RealmUtils.findValue(item.getRequestParams(), "KEY_ACCOUNT");
            }
        } finally {
            realm.close();
        }

        // A complaint is raised only when an account was found.
        if (msisdn != null) {
            onComplainSelected(getTransactionId(), msisdn);
        }
    }

    @Override
    protected void onPrintout(@NonNull String transactionId) {
        VoucherEDCDDialog.getInstance(transactionId).show(getFm(), VoucherEDCDDialog.class.getName());
    }

    @Override
    protected int getRepeatTitle() { return R.string.re_payment; }

    @Override
    protected int getType() {
        // Same voucher type value as the favorites classes; both history lookups filter on it.
        return 5;
    }
}
