/*
 * Payment fragment in which the user enters a Grab driver number. It takes the usual price
 * arguments plus an optional prefilled number, reads the number back from the et_number field, and
 * opens the Grab registration dialog from its register button.
 */
package com.zalnovia.appold.screens.payment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.grab.GrabRegisterDialog;
import com.zalnovia.appold.net.productprice.ProductPrice;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

public class PaymentGrabFragment extends AbstractOperatorFragment {

    private static final String ARG_GRAB_DRIVER_NUMBER = "ARG_GRAB_DRIVER_NUMBER";

    public PaymentGrabFragment() {
        // Required empty public constructor
    }

    @NonNull
    public static PaymentGrabFragment getInstance(@NonNull List<ProductPrice> prices, @Nullable String productId, @Nullable String grabDriverNumber) {
        PaymentGrabFragment fragment = new PaymentGrabFragment();

        fragment.setArguments(createArguments(prices, productId));
        // getArguments returns the bundle just set, so the driver number is added to the same
        // arguments.
        fragment.getArguments().putString(ARG_GRAB_DRIVER_NUMBER, grabDriverNumber);
        return fragment;
    }

    @NonNull
    private EditText grabDriverNumber;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the router is ready before any view code uses
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Only valid after onViewCreated, because the field is assigned there.
     */
    @NonNull
    protected String getOperatorNumber() {
        return grabDriverNumber.getText().toString();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fmt_payment_grab;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View registerBtn = view.findViewById(R.id.b_register);
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGrabRegistration();
            }
        });

        grabDriverNumber = (EditText) view.findViewById(R.id.et_number);
        // The field is prefilled only on first creation. On recreation, the EditText restores the
        // user's own text.
        if (savedInstanceState == null && getArguments() != null) {
            grabDriverNumber.setText(getArguments().getString(ARG_GRAB_DRIVER_NUMBER));
        }
    }

    private void showGrabRegistration() {
        new GrabRegisterDialog()
                .show(getActivity().getSupportFragmentManager(), GrabRegisterDialog.class.getName());
    }
}
