// Stand-in for the PayPal Mobile Payments Library (com.paypal.android.MEP), an outside payment
// service. It reaches no service: every checkout ends unpaid.
package com.paypal.android.MEP;

import android.app.Activity;
import android.os.Bundle;

/**
 * The checkout screen: it closes at once with RESULT_CANCELED, so the caller gets no payment.
 */
public class PayPalActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
