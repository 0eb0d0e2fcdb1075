/*
 * Checks that the listener for the stored expiry date schedules a reminder alarm 36 hours before
 * that date, and that the reminder's receiver shows it as a notification. An operator definition
 * is read from XML, and its expire_date entry gives the capture pattern and the date format. The
 * listener is registered on the "profile" preferences, and each commit of "userExpireDate"
 * triggers it. Past or unparseable dates are checked to add no alarms.
 */
package com.zalnovia.appold.screens.profile;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zalnovia.appold.domain.Operator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.simpleframework.xml.core.Persister;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The expiry reminder, 36 h before the expiry date that the operator's page gave. */
@RunWith(RobolectricTestRunner.class)
public class OnExpireDataChangeListenerTest {

    private Context context;
    private SharedPreferences prefs;
    /**
     * Parsed in setUp from a small XML definition whose expire_date element holds a capturing
     * pattern and the dd MMM yyyy format.
     */
    private Operator operator;
    /**
     * Shadow of the system alarm service, used to read what the listener scheduled.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
        operator = new Persister().read(Operator.class, "<operator name='T' mcc='510' mnc='10' icon='ic_operator'>"
                + "<web><request url='http://operator.invalid/'>"
                + "<expire_date template='until (.*)' format='dd MMM yyyy'/>"
                + "</request></web></operator>");
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void aNewExpiryDateSetsTheReminder36HoursBeforeItAndBadDatesSetNone() throws Exception {
        // Creating a listener without registering it sets no alarm.
        new OnExpireDataChangeListener(context, operator, prefs);
        assertNull(alarms.getNextScheduledAlarm());

        OnExpireDataChangeListener listener = new OnExpireDataChangeListener(context, operator, prefs);
        prefs.registerOnSharedPreferenceChangeListener(listener);
        // Indonesian month names are read too.
        prefs.edit().putString("userExpireDate", "31 Des 2030").commit();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The expected time is parsed with the English month name, and the trigger should come 36
        // × 3,600,000 = 129,600,000 ms before it.
        long expiry = new SimpleDateFormat("dd MMM yyyy", Locale.US).parse("31 Dec 2030").getTime();
        assertEquals(expiry - 36 * 3600000L, alarm.getTriggerAtMs());
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ExpireNotificationReceiver.class.getName(), reminder.getComponent().getClassName());
        // 20 is the notification id that the receiver posts under.
        assertEquals(20, reminder.getIntExtra("id", 0));
        assertTrue(reminder.getStringExtra("message").contains("31 Des 2030"));
        // When the alarm fires, the reminder shows as notification 20.
        new ExpireNotificationReceiver().onReceive(context, reminder);
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(20);
        assertEquals(reminder.getStringExtra("message"), shadowOf(shown).getContentText());

        // An expiry already past sets no reminder; a date in another form only says so.
        int scheduled = alarms.getScheduledAlarms().size();
        prefs.edit().putString("userExpireDate", "01 Jan 2001").commit();
        prefs.edit().putString("userExpireDate", "2030-12-31").commit();
        assertEquals(scheduled, alarms.getScheduledAlarms().size());
        // Only the latest toast is checked, and it comes from the date in the other form.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Notification is not added"));
    }
}
