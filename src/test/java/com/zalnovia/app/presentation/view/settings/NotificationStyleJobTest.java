/*
 * Sets the notification style through the menu and checks that the news check then posts a
 * standard notification instead of opening the pop-up. The user is logged in through preferences.
 * The style is chosen in an alert dialog's list and read back from the menu row. The UpdateChecker
 * alarm is fired once to record a first sync time. Then two messages are posted on the server, and
 * the alarm is fired again until a notification titled New messages exists. news() finds that
 * notification among all posted ones.
 */
package com.zalnovia.app.presentation.view.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.PopUpActivity;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.update.UpdateChecker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification style setting of the menu keeps the choice, and the news check follows it. */
public class NotificationStyleJobTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void standardStyleIsKeptAndNewsComeAsNotification() throws Exception {
        PreferenceSettings settings = PreferenceSettings.from(app);
        settings.setLoggedIn(true);
        settings.setLogin("beritaagent");
        settings.setPassword("berita123");
        host.start();
        // host.tap returns the activity reached; the menu is kept to come back to after the
        // dialog.
        Activity menu = host.tap(R.id.b_menu);
        host.tapMenu(app.getString(R.string.menu_notification_style));
        // The row shows the current choice under its title, starting at Pop-up window.
        assertTrue(host.screen(), host.screen().contains("Notification style\nPop-up window\n"));
        host.tapRow("Notification style");
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The list holds Standard at position 0 and Pop-up at 1, so clickOnItem(0) picks Standard.
        assertEquals("Standard notification", choice.getListView().getAdapter().getItem(0).toString());
        assertEquals("Pop-up window", choice.getListView().getAdapter().getItem(1).toString());
        shadowOf(choice).clickOnItem(0);
        host.settle();
        host.back(menu);
        host.tapMenu(app.getString(R.string.menu_notification_style));
        assertTrue(host.screen(), host.screen().contains("Notification style\nStandard notification\n"));

        // This firing waits until a last update time is stored, so the messages posted after it
        // count as new.
        host.fireAlarm(UpdateChecker.class, () -> settings.getLastUpdateTime() != 0); // the first sync
        Thread.sleep(1100); // the server dates messages to the second
        AppHost.server().postMessage("beritaagent", "Profile", "Promo", "Double cash back today.");
        AppHost.server().postMessage("beritaagent", "Profile", "Maintenance", "Deposits pause at 23:00.");
        host.fireAlarm(UpdateChecker.class, () -> news() != null);
        assertFalse(host.current() instanceof PopUpActivity);
        // Both posts are told in one notification that counts them. Tapping it opens the main
        // screen on the Profile tab, the category the messages were posted in.
        assertEquals("2 new messages", news().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(news().contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Profile", open.getStringExtra("openTabByCategory"));
    }

    /**
     * Returns the first notification titled New messages, or null while none exists, so
     * fireAlarm's condition can wait for it.
     */
    private Notification news() {
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if ("New messages".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }
}
