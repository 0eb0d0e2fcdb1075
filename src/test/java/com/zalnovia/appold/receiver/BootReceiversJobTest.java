/*
 * Sets up a logged-in agent with chat credentials, then sends system broadcasts to the app and
 * checks what gets started. After boot the chat service must be started, and the UpdateChecker
 * alarm, once fired, must post exactly one notification. Each user-present broadcast starts the
 * chat again only while a network is active, so the last broadcast, sent with no active network,
 * starts nothing. chatStarted empties the started-service queue on each call, so every check sees
 * only services started since the one before.
 */
package com.zalnovia.appold.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zalnovia.app.AppTest;
import com.zalnovia.appold.domain.jabber.JBChatAuthParams;
import com.zalnovia.appold.services.jabber.JabberService;
import com.zalnovia.appold.settings.JBSettings;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.update.UpdateChecker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The boot and user-present receivers of the manifest start the update checks and the chat client. */
public class BootReceiversJobTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootArmsTheChecksAndStartsChatUserPresentRestartsChatWhenOnline() {
        host.start(); // the splash stores the chat servers of the server's config
        PreferenceSettings settings = PreferenceSettings.from(app);
        settings.setLoggedIn(true);
        settings.setLogin("beritaagent");
        settings.setPassword("berita123");
        // The chat params carry the stored rsId, so they belong to the agent set up just above.
        JBChatAuthParams chat = new JBChatAuthParams(settings.getRsId(), "510109990000090");
        chat.setLogin("jb1090");
        chat.setPassword("jbpass");
        JBSettings.from(app).setChatAuthParams(chat);

        // Called once with its result ignored, to clear services the splash started, so the next
        // check sees only what boot starts.
        chatStarted();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        host.settle();
        assertTrue(chatStarted());
        // The lambda is the condition fireAlarm is given: exactly one notification posted.
        host.fireAlarm(UpdateChecker.class, () -> notifications().size() == 1);
        assertEquals("Scratch and win", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        host.settle();
        assertTrue(chatStarted());
        // A null active network makes the device look offline, so the next user-present broadcast
        // must not start the chat.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        host.settle();
        assertFalse(chatStarted());
    }

    /** Whether the chat client was started since the last look. */
    private boolean chatStarted() {
        boolean started = false;
        // Each getNextStartedService call removes one intent, and null ends the loop, so the queue
        // is emptied. The |= keeps true once any intent targets JabberService. For example, the
        // queue [other, JabberService, other] gives true and leaves nothing queued.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            started |= i.getComponent().getClassName().equals(JabberService.class.getName());
        }
        return started;
    }

    /**
     * All notifications currently posted through the app's NotificationManager, as recorded by
     * Robolectric's shadow.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
