package com.zalnovia.appold.tools;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.paypal.android.MEP.CheckoutButton;
import com.paypal.android.MEP.PayPal;

public class PayPalUtils {
    /**
     * The paypal Logger tag.
     */
    private static final String LOG_TAG = PayPalUtils.class.getName();

    /**
     * Inti paypal library if it is not yet initialized and return PayPal object.
     * @param context   it is a paypal context
     * @return      paypal object
     */
    public static PayPal getInstance(Context context) {
        // This reuses the already initialised library instance when there is one.
        PayPal pp = PayPal.getInstance();
        if (pp == null) {
            // If the library is not initialized, Initialize it now
            try {
                PayPal.initWithAppID(context, "YOUR_PAYPAL_APP_ID", 1);
                pp = PayPal.getInstance();
                // Optionally, set the language for your application. If unset, the language
                // of the PayPal library will match the device's current setting.
                pp.setLanguage("en_US");
                // Optionally, set who will pay any additional fees that PayPal charges
                // for the transaction.
                pp.setFeesPayer(1);
            } catch (IllegalStateException ex) {
                // The failure is only logged, so a failed first initialisation returns null.
                Log.e(LOG_TAG, "PayPal library initialization exception:", ex);
            }
        }

        return pp;
    }


    public static CheckoutButton getCheckoutButton(Context context, View.OnClickListener onClickListener) {
        CheckoutButton launchPayPalButton = null;
        // A null instance leaves the button null, so callers must handle a null result.
        PayPal pp = PayPalUtils.getInstance(context);
        if (pp != null) {
            launchPayPalButton = pp
                    .getCheckoutButton(context, 1, 0);
            launchPayPalButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            launchPayPalButton.setOnClickListener(onClickListener);
        }

        return launchPayPalButton;
    }
}
