/*
 * Turns a top-up or bill payment history entry into a receipt dialog. showEDCDialog builds two
 * parallel lists, string resource ids for labels and values, and passes them to PaymentEDCDialog
 * through its arguments. The dialog pairs them back by index when it builds its rows. A top-up
 * with a serial number gets four rows: product, phone number, amount and serial. Without a serial
 * it gets three.
 */
package com.zalnovia.appold.dialogs.edc;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the receipt of a top-up or bill payment kept in the SQL history.
 */
public class PaymentHistoryEDCDialogFactory {

    /**
     * Only static members are used, so no instance is ever made.
     */
    private PaymentHistoryEDCDialogFactory() {
    }

    public static void showEDCDialog(@NonNull FragmentManager fm, @NonNull PaymentHistoryElement element) {
        final boolean isBill = element.getType() == TrxType.BILL;
        ArrayList<Integer> labels = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        labels.add(R.string.product);
        values.add(element.getOperatorName());
        // The second row is labelled as an account id for bills and as a phone number for top-ups,
        // with the same msisdn value.
        labels.add(isBill ? R.string.account_id : R.string.phone_number);
        values.add(element.getMsisd());
        labels.add(R.string.amount);
        // The amount is shown as a plain integer, so 50000 becomes "Rp. 50000".
        values.add("Rp. " + element.getAmount());
        // The serial row is added only when a serial is present, which keeps the label and value
        // lists the same length.
        if (!TextUtils.isEmpty(element.getSerialNumber())) {
            labels.add(R.string.serial_number);
            values.add(element.getSerialNumber());
        }
        // The numeric row id is shown as the transaction id.
        PaymentEDCDialog dialog = PaymentEDCDialog.getInstance(isBill, String.valueOf(element.getId()), labels, values);
        fm.beginTransaction().add(dialog, PaymentEDCDialog.class.getName()).commitAllowingStateLoss();
    }

    /**
     * A receipt whose rows are fixed when it is created; labels travel as string ids.
     */
    public static class PaymentEDCDialog extends EDCDialog {

        private static final String ARG_IS_BILL = "ARG_IS_BILL";
        private static final String ARG_TRX_ID = "ARG_TRX_ID";
        private static final String ARG_LABELS = "ARG_LABELS";
        private static final String ARG_VALUES = "ARG_VALUES";

        /**
         * Labels travel as resource ids instead of text, and the two lists must have matching
         * order and length.
         */
        static PaymentEDCDialog getInstance(boolean isBill, @Nullable String trxId,
                                            @NonNull ArrayList<Integer> labels, @NonNull ArrayList<String> values) {
            PaymentEDCDialog dialog = new PaymentEDCDialog();
            Bundle args = new Bundle();
            args.putBoolean(ARG_IS_BILL, isBill);
            args.putString(ARG_TRX_ID, trxId);
            args.putIntegerArrayList(ARG_LABELS, labels);
            args.putStringArrayList(ARG_VALUES, values);
            dialog.setArguments(args);
            return dialog;
        }

        @NonNull
        @Override
        protected String getType() {
            // The arguments are always set by getInstance, so they are read here without a null
            // check.
            return getString(getArguments().getBoolean(ARG_IS_BILL) ? R.string.bill_payment : R.string.top_up);
        }

        @Nullable
        @Override
        protected String getTransactionId() {
            return getArguments().getString(ARG_TRX_ID);
        }

        @NonNull
        @Override
        protected List<Param> getParams() {
            List<Integer> labels = getArguments().getIntegerArrayList(ARG_LABELS);
            List<String> values = getArguments().getStringArrayList(ARG_VALUES);
            List<Param> result = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) {
                // Each id is resolved when the receipt is shown, so the labels follow the current
                // language.
                result.add(new Param(getString(labels.get(i)), values.get(i)));
            }
            return result;
        }
    }
}
