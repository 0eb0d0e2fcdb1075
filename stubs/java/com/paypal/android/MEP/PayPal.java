// Stand-in for the PayPal Mobile Payments Library (com.paypal.android.MEP), an outside payment
// service. It reaches no service: every checkout ends unpaid.
package com.paypal.android.MEP;

import android.content.Context;
import android.content.Intent;

/**
 * The library entry point. {@link #checkout} gives an intent for {@link PayPalActivity}, which
 * returns at once with RESULT_CANCELED and no payment.
 */
public class PayPal {
    public static final int PAYMENT_TYPE_GOODS = 0;

    private static PayPal instance;

    private PayPal() {
    }

    /** The initialised library, or null before {@link #initWithAppID}. */
    public static PayPal getInstance() {
        return instance;
    }

    public static PayPal initWithAppID(Context context, String appId, int server) {
        instance = new PayPal();
        return instance;
    }

    public void setLanguage(String language) {
    }

    public void setFeesPayer(int feesPayer) {
    }

    public CheckoutButton getCheckoutButton(Context context, int style, int textType) {
        return new CheckoutButton(context);
    }

    /** The intent to start for a result; the result carries no payment. */
    public Intent checkout(PayPalPayment payment, Context context) {
        return new Intent(context, PayPalActivity.class);
    }
}
