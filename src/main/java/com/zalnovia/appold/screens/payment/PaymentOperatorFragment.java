/*
 * Number-entry screen for paying a product. getInstance packs the price list and product id
 * through the base class's createArguments and adds an optional prefilled number. On first view
 * creation that number goes through AppTools.correctMsisdPrefix into the field, and
 * getOperatorNumber reads the field back through the same routine.
 */
package com.zalnovia.appold.screens.payment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.zalnovia.app.R;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.tools.AppTools;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

/**
 * Provider-number payment entering fragment.
 */
public class PaymentOperatorFragment extends AbstractOperatorFragment {

    private final static String ARG_MSISDN = "ARG_MSISDN";

    /**
     * Assigned in onViewCreated, so getOperatorNumber and setNumber are usable only after the view
     * exists.
     */
    @NonNull
    private EditText phoneNumberView;

    @NonNull
    public static PaymentOperatorFragment getInstance(@NonNull final List<ProductPrice> productPriceList,
                                                      @Nullable final String productId,
                                                      @Nullable final String msisdn) {
        final PaymentOperatorFragment result = new PaymentOperatorFragment();
        result.setArguments(AbstractOperatorFragment.createArguments(productPriceList, productId));
        //noinspection ConstantConditions
        result.getArguments().putString(ARG_MSISDN, msisdn);
        return result;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fmt_payment_operator;
    }

    @NonNull
    @Override
    protected String getOperatorNumber() {
        return AppTools.correctMsisdPrefix(phoneNumberView.getText().toString());
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach so the router is set before any superclass attach
        // code uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneNumberView = (EditText)view.findViewById(R.id.et_number);
        // Only on first creation, so a restored screen keeps the text the user typed instead of
        // being reset to the argument.
        if (savedInstanceState == null && getArguments() != null) {
            final String msisdn = getArguments().getString(ARG_MSISDN, "");
            phoneNumberView.setText(AppTools.correctMsisdPrefix(msisdn));
        }
    }

    @Override
    public void setNumber(@NonNull final String number) {
        // Writes the number as given; normalisation happens later, when getOperatorNumber reads
        // the field.
        phoneNumberView.setText(number);
    }
}
