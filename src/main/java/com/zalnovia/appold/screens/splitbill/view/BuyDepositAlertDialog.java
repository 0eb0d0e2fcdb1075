/*
 * Shows a message with a buy-deposit button and a cancel button. The message travels through the
 * fragment arguments: showDialog stores it, onCreate reads it back, and onViewCreated puts it into
 * the text view. Reading it from the arguments lets it survive when the fragment is recreated.
 * Submitting informs the host activity, if it implements IBuyDepositClickListener, and then closes
 * the dialog.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;

public class BuyDepositAlertDialog extends DialogFragment {

    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    @NonNull
    private String mMessage = "";

    public static void showDialog(
            @NonNull FragmentManager fm,
            @NonNull String message) {
        BuyDepositAlertDialog fmt = new BuyDepositAlertDialog();
        // The arguments bundle has to exist before show, so that onCreate can read the message
        // from it.
        fmt.setArguments(new Bundle());
        fmt.getArguments().putString(ARG_MESSAGE, message);

        fmt.show(fm, BuyDepositAlertDialog.class.getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null default makes a missing argument detectable. A dialog created without showDialog
        // therefore fails at once with a RuntimeException instead of showing empty text.
        mMessage = getArguments().getString(ARG_MESSAGE, null);
        if (mMessage == null){
            throw new RuntimeException("ARG_MESSAGE is not setup as parameter");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_buy_deposit_alert_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.tv_message)).setText(mMessage);
        view.findViewById(R.id.b_submit).setOnClickListener(v -> onBuyDepositClicked());
        view.findViewById(R.id.b_cancel).setOnClickListener(v -> onCancelClicked());
    }

    private void onCancelClicked() {
        dismiss();
    }

    private void onBuyDepositClicked() {
        //start buy deposit & close dialog

        if (getActivity() instanceof IBuyDepositClickListener) {
            ((IBuyDepositClickListener)getActivity()).onBuyDepositClicked();
        }

        // The dialog is dismissed even when the activity is not a listener, so in that case the
        // click only closes the dialog.
        dismiss();
    }
}
