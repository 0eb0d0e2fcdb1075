package com.zalnovia.appold.services.ussdreceiver;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * One link of the chain that USSDService hands each USSD dialog text to.
 */
interface USSDMessageListener {

    /**
     * @return true when the text was handled, which ends the chain.
     */
    boolean onMessage(@NotNull Context context, @NotNull String userId, @NotNull String message);
}
