/*
 * Plays every scratch chance of a logged-in agent on the bonus screen, reading each prize from the
 * screen and claiming it. A prize with no money value needs delivery details: an empty form is
 * refused first, then it is filled in. After each claim, the text of the closed alert must name
 * the prize or the delivery address. The stored balance must also have grown by the prize's value.
 * At zero chances the scratch button must be disabled. closeAlert reads and dismisses each alert
 * so the next step starts with none open.
 */
package com.zalnovia.appold.screens.bonus;

import android.app.Application;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Scratch and win from the profile: chances and prizes come from the server; a money prize raises the balance. */
public class ScratchAndWinJobTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyChanceWinsAServerPrizeUntilNoneIsLeft() {
        // Keys are the prize texts as shown after "You won: ". A prize missing from the map gives
        // null, and unboxing it throws.
        Map<String, Integer> prizes = new HashMap<>(); // the seed's prizes and their money value
        prizes.put("Balance 5.000", 5000);
        prizes.put("Balance 20.000", 20000);
        prizes.put("T-shirt", 0);
        PreferenceSettings settings = PreferenceSettings.from(app);
        settings.setLoggedIn(true);
        settings.setLogin("gosokagent");
        settings.setPassword("gosok123");
        host.start();
        host.tap(R.id.b_menu);
        host.tap(R.id.b_bonus);
        // Counts down from three, the number the screen must show first; each pass expects one
        // fewer afterwards.
        for (int chances = 3; chances > 0; chances--) {
            assertTrue(host.screen(), host.screen().contains("Chances left: " + chances + "\n"));
            host.tap(R.id.b_scratch);
            String prize = ((TextView) host.find(R.id.tv_prize)).getText().toString().replace("You won: ", "");
            // Read after the scratch but before the claim, so the check below sees only the
            // claim's effect.
            int balance = settings.getBalance();
            // Zero value means a goods prize, for which the delivery fields are required.
            if (prizes.get(prize) == 0) {
                // Clearing the name makes the first claim fail the mandatory check even if the
                // form kept text from before.
                host.type(R.id.et_delivery_name, "");
                host.tap(R.id.b_claim);
                String alert = closeAlert();
                assertTrue(alert, alert.startsWith(app.getString(R.string.mandatory_fields) + "\n"));
                host.type(R.id.et_delivery_name, "Eka");
                host.type(R.id.et_delivery_city, "Bandung");
                host.type(R.id.et_delivery_address, "Jl. Merdeka 8");
                host.type(R.id.et_delivery_postcode, "40111");
                host.type(R.id.et_delivery_phone, "081355501080");
            }
            host.tap(R.id.b_claim);
            String alert = closeAlert();
            // The expected text depends on the kind of prize. For example, "Balance 5.000" expects
            // "You won Balance 5.000" and a balance 5000 higher, while the goods prize expects the
            // typed address.
            assertTrue(alert, alert.contains(prizes.get(prize) == 0 ? "\nT-shirt will be sent to Jl. Merdeka 8\n" : "\nYou won " + prize + "\n"));
            assertEquals(balance + (int) prizes.get(prize), (int) settings.getBalance());
        }
        assertTrue(host.screen(), host.screen().contains("Chances left: 0\n"));
        assertFalse(host.find(R.id.b_scratch).isEnabled());
    }

    /** The texts of the alert shown, which is then closed. */
    private String closeAlert() {
        // Looks only at the current activity's support fragments; the first AlertDialog found is
        // read and closed.
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zalnovia.appold.dialogs.AlertDialog) {
                String shown = host.screen();
                ((DialogFragment) f).dismiss();
                host.settle();
                // The screen dump puts the dialog's texts after a bracketed header line, so
                // everything after the last "]\n" is the alert text. With no such line,
                // lastIndexOf gives -1 and the dump is returned from index 1.
                return shown.substring(shown.lastIndexOf("]\n") + 2);
            }
        }
        // Reached only when no alert is open, which fails the test with the current dump.
        throw new AssertionError("no alert on " + host.screen());
    }
}
