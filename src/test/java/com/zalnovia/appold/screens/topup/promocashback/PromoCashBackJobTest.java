/*
 * Signs in by storing the login in preferences, opens the cash-back promo page from the menu and
 * checks the offers rendered from the server's data. It then opens the cash-back details screen
 * and checks its entries.
 */
package com.zalnovia.appold.screens.topup.promocashback;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** The cash-back promo page of the main tabs shows the server's offers, and its button the user's cash-back. */
public class PromoCashBackJobTest extends AppTest {

    @Test
    public void offersAndCashBackDetailsLoadFromTheServer() {
        PreferenceSettings settings = PreferenceSettings.from(RuntimeEnvironment.getApplication());
        settings.setLoggedIn(true);
        settings.setLogin("agent1");
        settings.setPassword("secret1");
        host.start();
        host.tap(R.id.b_menu);
        host.tapRow("Cash-back promo");
        // The screen text is passed as the assertion message so a failure shows what was rendered.
        assertTrue(host.screen(), host.screen().contains("Bill cash back\n2% cash back on PDAM and PLN bills\n01/12/2026 - 31/12/2026\n"));
        assertTrue(host.screen(), host.screen().contains("Data week\n"));
        host.tap(R.id.cashback_detail_btn);
        assertTrue(host.current() instanceof CashBackDetailsActivity);
        assertTrue(host.screen(), host.screen().contains("11.12.2026 Rp. 10000\nMonthly target bonus\n08.12.2026 Rp. 2500\nPDAM bill 1234567"));
    }
}
