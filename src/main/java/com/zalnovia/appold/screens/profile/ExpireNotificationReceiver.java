package com.zalnovia.appold.screens.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.tools.AppTools;

/**
 * Fired by the alarm OnExpireDataChangeListener sets before the balance or internet package
 * expires; shows the reminder text under its id, so a newer reminder replaces the older one.
 */
public class ExpireNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        int id = intent.getIntExtra("id", 0);
        AppTools.showNotification(context, id, context.getString(R.string.app_name), message,
                new Intent(context, MainActivity.class));
    }
}
