package com.zalnovia.appold.update;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zalnovia.app.AppTest;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The connectivity receiver runs the checks only online, and the checks ask the server only for a stored login. */
public class UpdateGatesTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceSettings settings = PreferenceSettings.from(app);

    @Test
    public void checksRunOnlineForAStoredLogin() throws Exception {
        connectivityChanged(); // no login: nothing is asked, nothing synced
        assertEquals(0, notifications());
        assertEquals(0L, (long) settings.getLastUpdateTime());

        settings.setLogin("beritaagent");
        settings.setPassword("berita123");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        connectivityChanged(); // offline: the receiver does not run the checks
        assertEquals(0, notifications());

        shadowOf(cm).setActiveNetworkInfo(online);
        connectivityChanged();
        assertEquals(1, notifications()); // the bonus chance 1 > 0; the inbox's first sync reports nothing
        assertEquals(1, settings.getBonusChance());
    }

    private void connectivityChanged() throws InterruptedException {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private int notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }
}
