/*
 * Pays a QR purchase from the main screen's menu after TopUpJobTest.home logs in, then checks the
 * history and both balances on the test server. A one-field code is refused with a message. A code
 * of three fields shows the purchase once the test returns to the QR screen. Submitting opens the
 * history and moves the price from the agent to the merchant.
 */
package com.zalnovia.app.presentation.view.qr;

import android.app.Activity;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity;
import com.zalnovia.appold.screens.payment.TopUpJobTest;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's QR action: scan, purchase shown, pay, history. */
public class QRJobTest extends AppTest {

    @After
    public void leave() {
        host.pause();
    }

    @Test
    public void payByQRCode() throws Exception {
        TopUpJobTest.home(host);
        shadowOf(host.current()).clickMenuItem(R.id.action_qr_code);
        // Kept so host.back can return to the QR screen after the scan input.
        Activity qr = host.settle();
        host.tap(R.id.b_scan_qr);
        host.type(R.id.et_qr_code, "QR100");
        host.tap(R.id.b_ok);
        assertTrue(host.screen(), host.screen().contains("This is not a payment QR code."));
        host.tap(R.id.b_ok);
        // Three fields joined by | are accepted where the single field above was refused.
        host.type(R.id.et_qr_code, "QR100|c0ffee|kopimerchant");
        host.tap(R.id.b_ok);
        host.back(qr);
        assertTrue(host.screen(), host.screen().contains("QR100\nKopi Senja\n2x Kopi susu\nRp 36000\n"));

        // Both balances are read before submit so the checks see exactly one transfer of 36000.
        // For example, an agent at 500000 drops to 464000.
        long before = AppHost.server().balance("kopimerchant");
        long mine = AppHost.server().balance("agent1");
        assertTrue(host.tap(R.id.b_submit) instanceof AllHistoryActivity);
        String history = host.screen();
        assertTrue(history, history.contains("Rp. 36000\n") && history.contains("Kopi Senja\n2x Kopi susu\nTRX QR100\n"));
        assertEquals(mine - 36000, AppHost.server().balance("agent1"));
        assertEquals(before + 36000, AppHost.server().balance("kopimerchant"));
    }
}
