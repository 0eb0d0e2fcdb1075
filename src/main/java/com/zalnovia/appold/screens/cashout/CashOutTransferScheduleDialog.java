/*
 * Shows a fixed information layout as a dialog. showDialog is the entry point, and the OK button
 * closes it.
 */
package com.zalnovia.appold.screens.cashout;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;

/**
 * Tells when cash-outs are transferred to the bank or e-money account.
 */
public class CashOutTransferScheduleDialog extends DialogFragment {

    public static void showDialog(@NonNull FragmentManager fm) {
        // Each call creates a fresh instance tagged with the class name.
        new CashOutTransferScheduleDialog().show(fm, CashOutTransferScheduleDialog.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_cash_out_schedule, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // OK only dismisses; nothing is reported back to the caller.
        view.findViewById(R.id.b_ok).setOnClickListener(v -> dismiss());
    }
}
