/*
 * Dialog that confirms a product payment. It shows account id, account name, net amount, fee and
 * total, with pay, pay-by-card and cancel buttons. createInstance insists that the target fragment
 * implements OnProductPaymentConfirmationListener. Either pay button sends the total string,
 * unchanged, to that listener and then closes the dialog. The card button is enabled only when the
 * total parses as a positive integer at least the minimum card amount from PreferenceSettings.
 */
package com.zalnovia.appold.screens.payment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.GeneralDialog;
import com.zalnovia.appold.settings.PreferenceSettings;

public class PaymentProductConfirmationDialog extends GeneralDialog {

    private static final String ARG_ACCOUNT_ID = "ARG_ACCOUNT_ID";
    private static final String ARG_ACCOUNT_NAME = "ARG_ACCOUNT_NAME";
    private static final String ARG_AMOUNT_NET = "ARG_AMOUNT_NET";
    private static final String ARG_AMOUNT_FEE = "ARG_AMOUNT_FEE";
    private static final String ARG_AMOUNT_TO_PAY = "ARG_AMOUNT_TO_PAY";

    public interface OnProductPaymentConfirmationListener {
        /**
         * viaCreditCard tells which pay button was pressed. amountToPay is the total string
         * exactly as it arrived in the arguments.
         */
        void onPaymentConfirmed(boolean viaCreditCard, @NonNull String amountToPay);
    }

    @NonNull
    private String amountToPay = "";

    public static PaymentProductConfirmationDialog createInstance(@NonNull final Fragment targetFragment,
                                                                  @NonNull final String accountId,
                                                                  @NonNull final String accountName,
                                                                  @NonNull final String amountNet,
                                                                  @NonNull final String amountFee,
                                                                  @NonNull final String amountToPay) {
        // Fails at creation time, so a target that cannot receive the result is never attached.
        if (!(targetFragment instanceof OnProductPaymentConfirmationListener)) {
            throw new IllegalArgumentException("Target fragment should wait notification");
        }

        final PaymentProductConfirmationDialog result = new PaymentProductConfirmationDialog();
        result.setArguments(new Bundle());
        //noinspection ConstantConditions
        result.getArguments().putString(ARG_ACCOUNT_ID, accountId);
        result.getArguments().putString(ARG_ACCOUNT_NAME, accountName);
        result.getArguments().putString(ARG_AMOUNT_NET, amountNet);
        result.getArguments().putString(ARG_AMOUNT_FEE, amountFee);
        result.getArguments().putString(ARG_AMOUNT_TO_PAY, amountToPay);
        // Request code 0. Only the target fragment itself is used, to deliver the confirmation.
        result.setTargetFragment(targetFragment, 0);
        return result;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_payment_product_conf, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // All text and button setup happens inside this guard, so without arguments no button has
        // a listener.
        if (getArguments() != null) {
            // Defaults to "0" when the key is absent, which later leaves card payment disabled.
            amountToPay = getArguments().getString(ARG_AMOUNT_TO_PAY, "0");
            ((TextView)view.findViewById(R.id.bill_account_id)).setText(getArguments().getString(ARG_ACCOUNT_ID, ""));
            ((TextView)view.findViewById(R.id.account_name)).setText(getArguments().getString(ARG_ACCOUNT_NAME, ""));
            ((TextView)view.findViewById(R.id.amount_net)).setText(getString(R.string.rp_price, getArguments().getString(ARG_AMOUNT_NET, "0")));
            ((TextView)view.findViewById(R.id.amount_fee)).setText(getString(R.string.rp_price, getArguments().getString(ARG_AMOUNT_FEE, "0")));
            ((TextView)view.findViewById(R.id.bill_amount)).setText(getString(R.string.rp_price, amountToPay));

            // The plain pay button reports viaCreditCard as false.
            view.findViewById(R.id.bill_pay_btn).setOnClickListener(v -> onPayClicked(false));
            view.findViewById(R.id.b_cancel).setOnClickListener(v -> dismiss());

            final View payViaCreditCard = view.findViewById(R.id.bill_pay_via_card_btn);
            payViaCreditCard.setOnClickListener(v -> onPayClicked(true));
            boolean paymentViaCreditCardEnable = false;
            try {
                // An empty total counts as 0. Integer.valueOf rejects decimals and values beyond
                // int range with NumberFormatException, which the catch turns into a disabled
                // button.
                final int amount = TextUtils.isEmpty(amountToPay) ? 0 : Integer.valueOf(amountToPay);
                final int minAmount = PreferenceSettings.from(getContext()).getMinCreditCardAmount();
                // Example with a minimum of 10000: "15000" enables the button, "5000" does not,
                // and "0" never does, even if the minimum is 0 or negative.
                paymentViaCreditCardEnable = amount > 0 && amount >= minAmount;
            } catch (final NumberFormatException e) {
                // a non-numeric amount keeps card payment disabled
            }
            payViaCreditCard.setEnabled(paymentViaCreditCardEnable);
        }
    }

    void onPayClicked(final boolean viaCreditCard) {
        // Rechecked at click time because getTargetFragment can be null here. In that case nothing
        // is notified, but the dialog still closes.
        if (getTargetFragment() instanceof OnProductPaymentConfirmationListener) {
            ((OnProductPaymentConfirmationListener)getTargetFragment()).onPaymentConfirmed(viaCreditCard, amountToPay);
        }
        dismiss();
    }
}
