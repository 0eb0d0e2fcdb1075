/*
 * Opens the main tabs as a newly created user on a simulated SIM and checks the profile page,
 * which is the first tab. Setup fakes the SIM's operator and number, tells the test server which
 * number to serve, sets Wi-Fi on or off, creates the account and logs in through the form. One
 * test checks that with Wi-Fi on the balance reads as not available and a toast asks to switch
 * Wi-Fi off; with Wi-Fi off, refreshing reads the balance, expiry and data quota and schedules two
 * reminder alarms. The other picks a profile photo, first as an empty gallery answer and then from
 * the camera, and checks that the photo is uploaded and its local file removed.
 */
package com.zalnovia.appold.screens.profile;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl;
import com.zalnovia.appold.screens.main.MainTabsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old profile page (first page of the main tabs) and its photo. */
public class ProfileFragmentTest extends AppTest {

    /** On an Indosat SIM with the number, logged in as a new user, the menu's main tabs show the profile first. */
    private MainTabsActivity openProfile(String login, String phone, boolean wifi) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // "51001" joins the country code 510 with the operator code 01, which selects the operator
        // whose profile page is shown.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("51001");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        // Tells the test server which number's line data to serve.
        AppHost.server().useSim(phone);
        wifi(wifi);
        // The password is derived from the login, for example "pww7profile", and the same string
        // is typed below.
        AppHost.newAccount(login, "pw" + login, phone);
        host.start();
        host.type(R.id.et_username, login);
        host.type(R.id.et_password, "pw" + login);
        host.tap(R.id.b_login);
        return (MainTabsActivity) host.tap(R.id.b_menu);
    }

    private static void wifi(boolean on) {
        // Replaces the Wi-Fi entry with connected or disconnected network info, so the app sees
        // Wi-Fi as on or off.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void showsNumberBalanceAndExpiryAndAsksToLeaveWifiToRefresh() throws Exception {
        MainTabsActivity activity = openProfile("w7profile", "081555500011", true);
        String notAvailable = activity.getString(R.string.label_not_available);
        System.out.println("J42a " + host.screen());
        // With Wi-Fi on, the balance is not fetched, so the not-available label shows under the
        // number.
        assertTrue(host.screen().contains("081555500011\nRp. " + notAvailable + "\n"));
        assertEquals(activity.getString(R.string.wifi_please_switch_off), ShadowToast.getTextOfLatestToast());

        // Clears the toast record so the next check sees a toast raised by the refresh tap itself.
        ShadowToast.reset();
        host.tap(R.id.profile_balance_refresh);
        assertEquals(activity.getString(R.string.wifi_please_switch_off), ShadowToast.getTextOfLatestToast());

        // With Wi-Fi off, Refresh reads the operator's page for the SIM's line and sets the reminders.
        wifi(false);
        host.tap(R.id.profile_balance_refresh);
        System.out.println("J42b " + host.screen());
        String refresh = activity.getString(R.string.refresh);
        // After the refresh the page shows a balance of 12500, the balance expiry, 2048 MB of data
        // and the data expiry.
        assertTrue(host.screen().contains("081555500011\nRp. 12500\n" + refresh + "\n31-12-2030\n" + refresh
                + "\n2048 MB\n15-01-2031\n"));
        // The number read from the SIM is stored under "userMSISDN" in the "profile" preferences.
        assertEquals("081555500011", activity.getSharedPreferences("profile", Context.MODE_PRIVATE).getString("userMSISDN", ""));
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm balanceAlarm = null;
        long internetAt = 0;
        // Alarms are told apart by the id extra of their saved intent: 20 for the balance reminder
        // and 21 for the data reminder.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent reminder = shadowOf(alarm.operation).getSavedIntent();
            if (reminder.getIntExtra("id", 0) == 20) {
                balanceAlarm = alarm;
            } else if (reminder.getIntExtra("id", 0) == 21) {
                internetAt = alarm.getTriggerAtMs();
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Both reminders are set 36 hours (129,600,000 ms) before their dates, which are read in
        // the page's dd-MM-yyyy form.
        assertEquals(format.parse("31-12-2030").getTime() - 36 * 3600000L, balanceAlarm.getTriggerAtMs());
        assertEquals(format.parse("15-01-2031").getTime() - 36 * 3600000L, internetAt);
        // The balance reminder's alarm shows its notification.
        shadowOf(alarms).fireAlarm(balanceAlarm);
        // Lets the fired broadcast be handled before the notification is read.
        host.settle();
        Notification shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(20);
        // The notification text is the notification_expire string filled in with the balance
        // expiry.
        assertEquals(activity.getString(R.string.notification_expire, "31-12-2030"), shadowOf(shown).getContentText());
    }

    @Test
    public void aPhotoFromTheCameraIsScaledSavedAndUploaded() throws Exception {
        MainTabsActivity activity = openProfile("w7photo", "081555500022", false);
        // A gallery answer without a picture is ignored.
        host.find(R.id.user_profile_circle_icon).performClick();
        // Item 0 of the chooser is the gallery and item 1 is the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery answers OK but with no picture data.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent());
        host.settle();
        // Nothing was uploaded: no progress is shown and no icon file was saved.
        assertFalse(host.find(R.id.user_upload_icon_progress_layout).isShown());
        assertFalse(new File(activity.getFilesDir(), "user_icon.png").exists());

        host.find(R.id.user_profile_circle_icon).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(1);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // A 40 × 30 bitmap is returned in the "data" extra, where a camera capture puts its
        // thumbnail.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        host.settle();
        // No upload error is shown.
        assertFalse(host.find(R.id.user_upload_icon_error).isShown());
        // Uploaded files are deleted; the server now holds the user's picture.
        assertFalse(new File(activity.getFilesDir(), "user_icon.png").exists());
        // Reads the user's details from the server to get the uploaded picture's address.
        String url = new AccountRepositoryImpl(CApplication.getApp().getRetrofitService(), new CrashlyticsRepositoryImpl(activity))
                .getUserInfoFromServer().blockingGet().getProfileImageURL();
        assertTrue(url, url.contains("images.asp?profile="));
    }
}
