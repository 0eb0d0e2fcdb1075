/*
 * On a SIM with operator code 51010, checks the profile page's USSD shortcuts and the user's saved
 * favourites. Each shortcut is found by its view tag, tapped and confirmed, and the call intent it
 * starts gives the dialled code. Favourites are added through the options menu, then listed, run
 * and deleted. An accessibility event carrying the operator's reply is fed to USSDService, and the
 * test polls the Realm log until the reply is stored on the last run and marked synced.
 */
package com.zalnovia.appold.screens.profile;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ListView;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.domain.ussd.RealmUSSDTransaction;
import com.zalnovia.appold.services.ussdreceiver.USSDService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a Telkomsel SIM the profile's USSD shortcuts and the user's own favourites run through the phone;
 * the accessibility service reads the reply into the log, which is synced to the server.
 */
public class ProfileUSSDFmtTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void shortcutsAndFavouritesRunAndTheReplyIsSynced() throws Exception {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("51010");
        AppHost.newAccount("w8ussd", "pww8ussd", "081255500031");
        host.start();
        host.type(R.id.et_username, "w8ussd");
        host.type(R.id.et_password, "pww8ussd");
        host.tap(R.id.b_login);
        host.tap(R.id.b_menu);

        // "#" is percent-encoded in the dial URI, so "*888#" is dialled as "tel:*888%23".
        assertEquals("tel:*888%23", run(command(USSDCommand.CHECK_USAGE)));
        host.find(R.id.profile_ussd_halo).performClick();
        // After profile_ussd_halo is tapped, no view tagged MY_TELKOMSEL_SYMPATHY is left in the
        // tree, so the search returns null and the MY_TELKOMSEL_HALO entry is run instead.
        assertNull(command(USSDCommand.MY_TELKOMSEL_SYMPATHY));
        assertEquals("tel:*111%23", run(command(USSDCommand.MY_TELKOMSEL_HALO)));

        command(USSDCommand.FAVORITE).performClick();
        host.settle();
        add("Saldo", "*123#");
        add("Paket", "*363#");
        // A favourite with an empty name is refused with the mandatory-fields toast, so the form
        // is left open for the cancel below.
        add("", "*1#");
        assertEquals(app.getString(R.string.mandatory_fields), ShadowToast.getTextOfLatestToast());
        host.tap(R.id.b_cancel);
        // The list shows Paket above Saldo, so row 1 is Saldo's "*123#".
        assertTrue(host.screen(), host.screen().contains("Paket\n*363#\nSaldo\n*123#\n"));
        ListView list = (ListView) host.find(android.R.id.list);
        assertEquals("tel:*123%23", run(list.getChildAt(1)));

        // The operator's reply pops up; it goes to the newest unanswered run, which is then synced.
        USSDService service = Robolectric.setupService(USSDService.class);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        // The class name marks the event as coming from an alert dialog window.
        event.setClassName("android.app.AlertDialog");
        event.getText().add("Sisa pulsa Rp 5000");
        service.onAccessibilityEvent(event);
        // Each entry is code, reply and sync status; only the last run, "*123#", gets the reply
        // and status 1, while the two earlier runs keep null and 0.
        String synced = "*888#:null/0 *111#:null/0 *123#:Sisa pulsa Rp 5000/1 ";
        // The reply is stored and synced apart from the test's own steps, so the log is polled for
        // up to 200 × 25 ms, about 5 seconds.
        for (int i = 0; i < 200 && !synced.equals(logged()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(synced, logged());

        list.getChildAt(0).findViewById(R.id.ib_more_overflow).performClick();
        ListView popup = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Popup item 1, confirmed by the submit tap, removes the Paket favourite, leaving only
        // Saldo.
        popup.performItemClick(null, 1, 1);
        host.settle();
        host.tap(R.id.b_submit);
        assertFalse(host.screen(), host.screen().contains("Paket"));
        assertTrue(host.screen().contains("Saldo"));
    }

    /** Taps the shortcut, confirms it and returns what the phone was asked to dial. */
    private String run(View shortcut) {
        shortcut.performClick();
        host.settle();
        host.find(R.id.b_submit).performClick();
        Intent call = shadowOf(host.current()).getNextStartedActivity();
        host.settle();
        // ACTION_CALL means the code is dialled directly instead of being handed to the dialer.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getDataString();
    }

    private View command(USSDCommand command) {
        return withTag(host.current().getWindow().getDecorView(), command);
    }

    /**
     * Searches depth first, checking a view before its children, and returns the first view whose
     * tag equals the given one, or null when none does.
     */
    private static View withTag(View view, Object tag) {
        if (tag.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withTag(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void add(String name, String command) {
        // Clicks the add-to-favourites item of the current activity's options menu, which opens
        // the name and command form.
        shadowOf(host.current()).clickMenuItem(R.id.action_add_to_favorites);
        host.settle();
        host.type(R.id.et_name, name);
        host.type(R.id.et_command, command);
        host.tap(R.id.b_ok);
    }

    /** The USSD log, oldest first: code, reply and sync status. */
    private String logged() {
        // The instance is closed in finally so no handle stays open between polls.
        Realm realm = Realm.getInstance(app, "ussd_history.realm");
        try {
            StringBuilder out = new StringBuilder();
            // Sorting by time puts the oldest run first, in the order the codes were dialled.
            for (RealmUSSDTransaction t : realm.where(RealmUSSDTransaction.class).findAllSorted("time")) {
                out.append(t.getUssdCommand()).append(':').append(t.getUssdResponse()).append('/').append(t.getSyncStatus()).append(' ');
            }
            return out.toString();
        } finally {
            realm.close();
        }
    }
}
