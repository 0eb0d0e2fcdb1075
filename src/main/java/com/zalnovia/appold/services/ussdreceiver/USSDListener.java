/*
 * Treats an incoming text as the reply to a pending USSD request. The text is stored through
 * USSDHelper.saveIncomingMessage and, on API 16 and above, Back is pressed through the owning
 * USSDService.
 */
package com.zalnovia.appold.services.ussdreceiver;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

class USSDListener implements USSDMessageListener {

    @NotNull
    private USSDService mUSSDService;

    USSDListener(@NotNull USSDService USSDService) {
        mUSSDService = USSDService;
    }

    @Override
    public boolean onMessage(@NotNull Context context, @NotNull String userId, @NotNull String message) {

        boolean handled = true;


        if (USSDHelper.saveIncomingMessage(context, message)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mUSSDService.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);

            }
        } else {
            // No waiting request took the text, so it is reported as not handled and Back is not
            // pressed.
            handled = false;
        }

        return handled;

    }
}
