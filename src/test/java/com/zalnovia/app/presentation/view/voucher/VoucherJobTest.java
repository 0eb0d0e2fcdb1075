/*
 * Buys a voucher from the home screen on a phone-sized screen, after TopUpJobTest.home logs in.
 * The group lists its vouchers with prices. The buy screen refuses an empty phone, then asks for
 * confirmation. Confirming charges the price on the server and in the stored balance, and a
 * receipt dialog shows a transaction ID. The history screen lists the order, and its heart opens
 * the favourite dialog.
 */
package com.zalnovia.app.presentation.view.voucher;

import android.content.Intent;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity;
import com.zalnovia.appold.screens.payment.TopUpJobTest;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A voucher from the home screen: groups, list, buy screen, order, receipt, history, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h640dp")
public class VoucherJobTest extends AppTest {

    @After
    public void leave() {
        host.pause();
    }

    @Test
    public void buyVoucher() throws Exception {
        TopUpJobTest.home(host);
        host.tap(R.id.profile_voucher);
        host.tapText("Google Play");
        assertTrue(host.screen(), host.screen().contains(
                "Google Play 20.000 (Rp 21000)\nGoogle Play 50.000 (Rp 51000)\nGoogle Play 100.000 (Rp 100500)\n"));
        host.tapText("Google Play 50.000 (Rp 51000)");
        assertTrue(host.screen(), host.screen().contains("Google Play 50.000\nRp 51000\n"));
        // Submitting without a phone shows the required-fields dialog, closed with its OK.
        host.tap(R.id.b_submit);
        assertTrue(host.screen().contains("Please fill in all required fields."));
        host.tap(R.id.b_ok);

        // Read here so the checks below see exactly one charge of 51000. For example, 200000
        // before leaves 149000.
        long before = AppHost.server().balance("agent1");
        host.type(R.id.phone_number, "081311112222");
        host.tap(R.id.b_submit);
        assertTrue(host.screen().contains("Buy Google Play 50.000 for Rp 51000 to 081311112222?"));
        // This second submit confirms the order; the server and the stored preference must both
        // drop by the price.
        host.tap(R.id.b_submit);
        assertEquals(before - 51000, AppHost.server().balance("agent1"));
        assertEquals(before - 51000, (long) PreferenceSettings.from(RuntimeEnvironment.getApplication()).getBalance());
        assertTrue(host.screen(), host.screen().contains("[dialog VoucherEDCDDialog]\nVoucher\n"));
        // Only the ID's form is checked, digits after the label, since the server assigns it.
        assertTrue(host.screen(), Pattern.compile("Transaction ID: \\d+").matcher(host.screen()).find());
        // The history screen, which the menu opens, lists the order.
        host.open(AllHistoryActivity.class, new Intent());
        String history = host.screen();
        assertTrue(history, history.contains("Rp. 51000\n") && history.contains("081311112222\nGoogle Play 50.000\n"));
        // Its heart opens the voucher's fields, loaded from the server, to keep as a favourite.
        host.tap(R.id.b_heart);
        assertTrue(host.screen(), host.screen().contains("[dialog VoucherFavoriteDialog]"));
        host.assertOnScreen(R.id.title, R.id.phone_number, R.id.b_choose_contact);
    }
}
