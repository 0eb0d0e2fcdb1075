// Stand-in for the PayPal Mobile Payments Library (com.paypal.android.MEP), an outside payment
// service. It reaches no service: every checkout ends unpaid.
package com.paypal.android.MEP;

import android.content.Context;
import android.widget.Button;

/**
 * The button that starts a PayPal checkout; the app sets its click listener.
 */
public class CheckoutButton extends Button {

    public CheckoutButton(Context context) {
        super(context);
        setText("Check out with PayPal");
    }
}
