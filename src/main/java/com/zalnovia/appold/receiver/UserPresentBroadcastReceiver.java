/*
 * Tries to start the Jabber client when the user unlocks the device and a network is available.
 */
package com.zalnovia.appold.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalnovia.appold.services.jabber.JabberService;
import com.zalnovia.appold.tools.NetworkTools;

public class UserPresentBroadcastReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = UserPresentBroadcastReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Availability is computed before the action check so that the log line reports it for
        // every broadcast, including ignored ones.
        boolean networkAvailable = NetworkTools.isAvailable(context);
        Log.d(LOG_TAG, String.format("onReceive() action: %s; network available %b", intent.getAction(), networkAvailable));
        // Both conditions must hold; any other action, or no network, leaves the client untouched.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()) && networkAvailable) {
            JabberService.tryToStartJabberClient(context);
        }
    }
}
