/*
 * Calls the chip top-up helper directly with a transaction id and a USSD template. The setup
 * prepares the device with a stored login, chat credentials carrying the PIN, a network operator
 * and the USSD accessibility service enabled. The computation scheduler is replaced by a test
 * clock, so every wait between tries passes only when a test advances it. Each outcome is read
 * back as the latest toast. The tests cover a reply in time, no reply, a request still pending,
 * and each missing precondition.
 */
package com.zalnovia.appold.screens.topup.chiprs;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.domain.jabber.JBChatAuthParams;
import com.zalnovia.appold.services.ussdreceiver.USSDHelper;
import com.zalnovia.appold.services.ussdreceiver.USSDService;
import com.zalnovia.appold.settings.JBSettings;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The local ("chip RS") USSD top-up: its checks, the USSD run with its retries and the reply sent to the server. */
public class ChipRsHelperTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** Stands for the clock of the 10 s waits between tries. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void phone() {
        // Only the computation scheduler is swapped for the test clock; I/O work runs at once on
        // the calling thread, so server calls finish inside each clock advance.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PreferenceSettings settings = PreferenceSettings.from(app);
        settings.setLoggedIn(true);
        settings.setLogin("agent1");
        settings.setPassword("secret1");
        JBChatAuthParams chip = new JBChatAuthParams("RS1001", "510101234567890");
        // This PIN replaces the PIN placeholder in the templates, as the dialled number in the
        // first test shows.
        chip.setPin("4321");
        JBSettings.from(app).setChatAuthParams(chip);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("51010");
        // Lists the USSD service as an enabled accessibility service; one test clears this list to
        // show the run refuses without it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, USSDService.class).flattenToString());
    }

    @After
    public void clocks() {
        // Restores the default schedulers so the test clock does not leak into later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void replyIsWaitedForAndSentToTheServer() {
        ChipRsHelper.executeUssd(app, "990", "*123*PIN*081211112222#");
        Intent call = shadowOf(app).getNextStartedActivity();
        // The placeholder became 4321 and the trailing # is encoded as %23 in the tel URI.
        assertEquals("tel:*123*4321*081211112222%23", call.getDataString());
        // The reply is saved after two 10 s waits, and the success toast appears only after a
        // further 10 s.
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        USSDHelper.saveIncomingMessage(app, "Transaksi berhasil");
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.msg_success_local_ussd_call), toast());

        // A transaction the server does not know fails there.
        ChipRsHelper.executeUssd(app, "123456", "*123*PIN*081211112222#");
        USSDHelper.saveIncomingMessage(app, "Transaksi berhasil");
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.msg_error_local_ussd_call), toast());
    }

    @Test
    public void noReplyInTimeOrAPendingRequestEndsInAnError() {
        ChipRsHelper.executeUssd(app, "990", "*123*PIN*081211112222#");
        // With no reply the error toast appears at exactly 110 s, not one second sooner.
        clock.advanceTimeBy(109, TimeUnit.SECONDS);
        assertNull(toast());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.msg_error_local_ussd_call), toast());

        // The request above is still live: the first try and three retries, 10 s apart, all refused, and nothing
        // more is dialled.
        shadowOf(app).getNextStartedActivity();
        ChipRsHelper.executeUssd(app, "990", "*123*PIN*081211112222#");
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        assertNull(toast());
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.msg_error_local_ussd_call), toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nothingIsDialledWithoutNetworkUnlockedScreenAndTheUssdService() {
        // Restricted input mode is the keyguard's locked state; with it set the run fails straight
        // away.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        ChipRsHelper.executeUssd(app, "990", "*123*PIN#");
        assertEquals(app.getString(R.string.msg_error_local_ussd_call), toast());

        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(false);
        // With the accessibility list emptied the run fails and exactly one notification is
        // posted.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "");
        ChipRsHelper.executeUssd(app, "990", "*123*PIN#");
        assertEquals(app.getString(R.string.msg_error_local_ussd_call), toast());
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        // An empty network operator also fails the run; across all three cases nothing is dialled.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("");
        ChipRsHelper.executeUssd(app, "990", "*123*PIN#");
        assertEquals(app.getString(R.string.msg_error_local_ussd_call), toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The toast shown since the last call, or null. */
    private String toast() {
        // Runs pending main-thread work so toasts posted there exist; resetting afterwards means a
        // later call returns null unless a new toast was shown.
        ShadowLooper.idleMainLooper();
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }
}
