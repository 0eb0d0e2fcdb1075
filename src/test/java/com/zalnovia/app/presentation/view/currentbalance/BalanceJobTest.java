/*
 * Checks the main screen's balance for a user made logged in through preferences before the host
 * starts. The value stored after start stands for the server's balance.
 */
package com.zalnovia.app.presentation.view.currentbalance;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.deposit.DepositActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** The balance shows the stored value, refreshes it from the server and opens the deposit screen. */
public class BalanceJobTest extends AppTest {

    @Test
    public void balanceShowsRefreshesAndOpensDeposit() {
        PreferenceSettings prefs = PreferenceSettings.from(RuntimeEnvironment.getApplication());
        prefs.setLoggedIn(true);
        prefs.setLogin("sari");
        prefs.setPassword("sari123");
        host.start();
        // Kept as text so it can be checked again after the refresh button.
        String server = String.valueOf(prefs.getBalance());
        assertTrue(host.screen().contains("\nRp " + server + "\n"));
        // Writing 1 and settling shows that the screen re-reads the preference. The refresh tap
        // must then bring back the server value rather than 1.
        prefs.setBalance(1);
        host.settle();
        assertTrue(host.screen().contains("\nRp 1\n"));
        host.tap(R.id.update_balance_btn);
        assertTrue(host.screen().contains("\nRp " + server + "\n"));
        host.tap(R.id.add_balance_btn);
        assertTrue(host.current() instanceof DepositActivity);
    }
}
