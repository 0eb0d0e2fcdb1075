package com.zalnovia.appold.dialogs;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.MainTabsActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * PayPal: nothing in the program shows PayPalDialog, so it is shown on the screen that takes
 * its result (MainTabsActivity); the PayPal stand-in answers unpaid and nothing is charged.
 */
public class PayPalDialogTest extends AppTest {

    @Test
    public void checkoutEndsUnpaidAndChargesNothing() {
        PreferenceSettings settings = PreferenceSettings.from(RuntimeEnvironment.getApplication());
        settings.setLoggedIn(true);
        settings.setLogin("sari");
        settings.setPassword("sari123");
        host.start();
        MainTabsActivity main = (MainTabsActivity) host.tap(R.id.b_menu);
        int balance = settings.getBalance();
        PayPalDialog.getInstance(100000.4, 7.25).show(main.getSupportFragmentManager(), "paypal");
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Rp. 100000\nAmount: 7.25 USD"));
        ((android.view.ViewGroup) host.find(R.id.paypal_payment)).getChildAt(0).performClick(); // the PayPal button
        assertTrue(host.settle() instanceof com.paypal.android.MEP.PayPalActivity);
        assertEquals("100000", settings.getPayPalProduct());
        assertTrue(host.back(main) instanceof MainTabsActivity);
        assertEquals(balance, (int) settings.getBalance());
    }
}
