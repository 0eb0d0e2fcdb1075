package com.zalnovia.appold.services.jabber;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalnovia.appold.domain.jabber.JBChatAuthParams;
import com.zalnovia.appold.settings.JBSettings;
import com.zalnovia.appold.settings.PreferenceSettings;

/**
 * Stand-in for the chat (Jabber/XMPP) client service, whose chat library is not part of this
 * checkout. It keeps the start and stop rules of the original (it starts only for a registered SIM
 * with known chat servers), but it opens no connection and receives nothing.
 */
public class JabberService extends Service {

    /**
     * Starts the service when the chat credentials and the chat servers are stored.
     */
    public static void tryToStartJabberClient(@NonNull Context context) {
        JBChatAuthParams authParams = JBSettings.from(context).getChatAuthParams();
        boolean hasCredentials = authParams != null
                && !TextUtils.isEmpty(authParams.getLogin())
                && !TextUtils.isEmpty(authParams.getPassword());
        boolean hasServers = !TextUtils.isEmpty(PreferenceSettings.from(context).getJBServers());

        if (hasCredentials && hasServers) {
            context.startService(new Intent(context, JabberService.class));
        }
    }

    public static void stopJabberService(@NonNull Context context) {
        context.stopService(new Intent(context, JabberService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
