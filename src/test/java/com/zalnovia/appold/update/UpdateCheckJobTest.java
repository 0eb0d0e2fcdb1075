/*
 * Drives the app through AppHost. It logs in through stored settings, files a complaint on
 * transaction 1090, then fires the UpdateChecker alarm twice and reads what was posted from
 * Robolectric's notification manager shadow. The first run must leave two notifications: a
 * complaint answer that opens SplashActivity and a bonus chance that opens ScratchAndWinActivity.
 * The second run must show a new server message in PopUpActivity without adding a notification.
 * The helpers turn each notification into "title: text" and into the class name its content intent
 * starts.
 */
package com.zalnovia.appold.update;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.splash.SplashActivity;
import com.zalnovia.appold.dialogs.ComplaintDialog;
import com.zalnovia.appold.screens.PopUpActivity;
import com.zalnovia.appold.screens.bonus.ScratchAndWinActivity;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update checks that the main screen arms: complaint answers, news (pop-up by default) and the bonus chance. */
public class UpdateCheckJobTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void checksNotifyComplaintAnswerBonusChanceAndPopUpNews() throws Exception {
        PreferenceSettings settings = PreferenceSettings.from(app);
        settings.setLoggedIn(true);
        settings.setLogin("beritaagent");
        settings.setPassword("berita123");
        host.start();
        // Opens the complaint dialog on the current activity for transaction 1090. The settle call
        // lets the dialog attach before the test types into it.
        ComplaintDialog.show(((FragmentActivity) host.current()).getSupportFragmentManager(), "1090", "081355509090", null);
        host.settle();
        host.type(R.id.et_complaint, "No serial number yet");
        host.tap(R.id.b_submit);

        // the first check: the inbox's first sync reports nothing; the complaint is answered; chance 1 > 0
        host.fireAlarm(UpdateChecker.class, () -> notifications().size() == 2 && settings.getLastUpdateTime() != 0);
        assertTrue(host.current() instanceof MainActivity);
        // In the shadow's list, index 1 holds the complaint answer and index 0 the bonus chance.
        assertEquals("Complaint: Transaction 1090 is SUCCESS, serial number SN109000777.", text(notifications().get(1)));
        assertEquals(SplashActivity.class.getName(), target(notifications().get(1)));
        assertEquals("Scratch and win: " + app.getString(R.string.bonus_chance), text(notifications().get(0)));
        assertEquals(ScratchAndWinActivity.class.getName(), target(notifications().get(0)));

        // the next: news since the first; the answered complaint and the same chance stay quiet
        Thread.sleep(1100); // the server dates messages to the second
        // Posted after the sleep, so its server time is later than the time stored by the first
        // check.
        AppHost.server().postMessage("beritaagent", "Topup", "Top-up 1091", "Telkomsel 5.000 done. TrxID: 1091");
        host.fireAlarm(UpdateChecker.class, () -> host.current() instanceof PopUpActivity);
        assertTrue(host.screen(), host.screen().contains("Top-up 1091\n"));
        // Still 2: the news is shown in the pop-up, and the answered complaint and the unchanged
        // chance post nothing new.
        assertEquals(2, notifications().size());
        host.tap(R.id.b_open);
        assertTrue(host.screen(), host.screen().contains("[dialog InboxMessageDialog]\nTop-up 1091\n"));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    private static String target(Notification n) {
        // The shadow gives back the intent the PendingIntent was built from, so its component
        // names the screen the notification opens.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        return intent.getComponent().getClassName();
    }
}
