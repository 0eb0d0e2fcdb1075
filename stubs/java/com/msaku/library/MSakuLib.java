// Stand-in for the MSaku card-payment SDK (com.msaku.library), an outside payment service.
// It reaches no service: each card registration and each card payment fails.
package com.msaku.library;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * regcard and paycard accept the request (they return no error code) and then answer through the
 * listener given to {@link #initlib}, on the main thread, with a failure: the card is not
 * registered and nothing is paid.
 */
public class MSakuLib {
    private static final int ERROR_CARD_REFUSED = 1;
    private static final String MESSAGE_CARD_REFUSED = "The card was refused: card payments are not available.";

    private static MSakuListener listener;

    private MSakuLib() {
    }

    public static void initlib(MSakuListener msakuListener, boolean debug, String apiKey) {
        listener = msakuListener;
    }

    /** Returns no error code; the listener then hears that the card was not registered. */
    public static String regcard(Activity activity, String imsi, String firstName, String lastName, String email,
                                 String phone, String cardNumber, String month, String year, String address,
                                 String city, String zip, String vcc) {
        final MSakuListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.registercb(ERROR_CARD_REFUSED, MESSAGE_CARD_REFUSED, null, null, null, null);
                }
            }
        });
        return "";
    }

    /** Returns no error code; the listener then hears that nothing was paid. */
    public static String paycard(Activity activity, int layoutRes, int webViewId, String cardRsa, String session,
                                 String rsId, String description, String paymentId, String mid, String bankName,
                                 String amountGross, String cardHash, String clientKey, boolean debug) {
        final MSakuListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.paymentcb(ERROR_CARD_REFUSED, MESSAGE_CARD_REFUSED, null, null);
                }
            }
        });
        return "";
    }
}
