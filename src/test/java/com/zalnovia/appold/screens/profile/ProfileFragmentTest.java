package com.zalnovia.appold.screens.profile;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.zalnovia.appold.net.profile.GetProfileDataReceiver;
import com.zalnovia.appold.screens.main.MainTabsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J42 and J43: the old profile page (first page of the main tabs) and its photo. */
public class ProfileFragmentTest extends AppTest {

    /** On an XL SIM with the number, logged in as a new user, the menu's main tabs show the profile first. */
    private MainTabsActivity openProfile(String login, String phone, boolean wifi) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("51011");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        AppHost.newAccount(login, "pw" + login, phone);
        host.start();
        host.type(R.id.et_username, login);
        host.type(R.id.et_password, "pw" + login);
        host.tap(R.id.b_login);
        return (MainTabsActivity) host.tap(R.id.b_menu);
    }

    @Test
    public void showsNumberBalanceAndExpiryAndAsksToLeaveWifiToRefresh() {
        MainTabsActivity activity = openProfile("w7profile", "081755500011", true);
        String notAvailable = activity.getString(R.string.label_not_available);
        System.out.println("J42a " + host.screen());
        assertTrue(host.screen().contains("081755500011\nRp. " + notAvailable + "\n"));
        assertEquals(activity.getString(R.string.wifi_please_switch_off), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        host.tap(R.id.profile_balance_refresh);
        assertEquals(activity.getString(R.string.wifi_please_switch_off), ShadowToast.getTextOfLatestToast());

        // What the refresh reads from the operator's pages reaches the page through its receiver.
        Map<String, String> values = new HashMap<>();
        values.put(GetProfileDataReceiver.KEY_BALANCE, "12.500");
        values.put(GetProfileDataReceiver.KEY_EXPIRE_DATE, "31 Des 2030");
        new GetProfileDataReceiver(activity).onSuccess(values);
        host.settle();
        assertTrue(host.screen().contains("Rp. 12.500\n") && host.screen().contains("\n31 Des 2030\n"));
    }

    @Test
    public void aPhotoFromTheCameraIsScaledSavedAndUploaded() {
        MainTabsActivity activity = openProfile("w7photo", "081755500022", false);
        // A gallery answer without a picture is ignored.
        host.find(R.id.user_profile_circle_icon).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent());
        host.settle();
        assertFalse(host.find(R.id.user_upload_icon_progress_layout).isShown());
        assertFalse(new File(activity.getFilesDir(), "user_icon.png").exists());

        host.find(R.id.user_profile_circle_icon).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(1);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        host.settle();
        System.out.println("J43 " + host.screen());
        assertFalse(host.find(R.id.user_upload_icon_error).isShown());
        // Uploaded files are deleted; the server now holds the user's picture.
        assertFalse(new File(activity.getFilesDir(), "user_icon.png").exists());
        String url = new AccountRepositoryImpl(CApplication.getApp().getRetrofitService(), new CrashlyticsRepositoryImpl(activity))
                .getUserInfoFromServer().blockingGet().getProfileImageURL();
        assertTrue(url, url.contains("images.asp?profile="));
    }
}
