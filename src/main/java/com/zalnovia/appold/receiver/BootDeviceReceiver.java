/*
 * On every broadcast it receives, starts the update checker and then tries to start the Jabber
 * client, logging each step.
 */
package com.zalnovia.appold.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalnovia.appold.services.jabber.JabberService;
import com.zalnovia.appold.tools.AppTools;

public class BootDeviceReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = BootDeviceReceiver.class.getName();

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(LOG_TAG, "Boot received.");
        AppTools.startUpdateChecker(context);
        Log.d(LOG_TAG, "Update checked started.");
        JabberService.tryToStartJabberClient(context);
        Log.d(LOG_TAG, "Jabber client started.");
    }
}
