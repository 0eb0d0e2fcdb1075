/*
 * Logs in and buys a voucher through the app's account, user and voucher repositories, which reach
 * the server through the application's Retrofit service, and checks what ends up in
 * PreferenceSettings. A wrong password must fail before the right one is used. The good login must
 * store the login name and RsId. The balance read after login is the base for both later checks:
 * the new balance in the order answer and the balance that updateUserInfo writes to the
 * preferences must each equal it minus the voucher price.
 */
package com.zalnovia.app.repositories.account;

import android.content.Context;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.CApplication;
import com.zalnovia.app.data.network.util.ServerException;
import com.zalnovia.app.domain.user.UserInteractorImpl;
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl;
import com.zalnovia.app.repositories.common.SettingsRepositoryImpl;
import com.zalnovia.app.repositories.network.NetworkVoucherRepositoryImpl;
import com.zalnovia.appold.domain.topup.TopUpResponse;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** A login and a voucher purchase through the app's own repositories against the server replacement. */
public class AccountRepositoryImplTest extends AppTest {

    @Test
    public void loginStoresTheUserAndPurchaseTakesThePriceOffTheBalance() {
        Context context = RuntimeEnvironment.getApplication();
        AccountRepositoryImpl accounts = new AccountRepositoryImpl(CApplication.getApp().getRetrofitService(),
                new CrashlyticsRepositoryImpl(context));
        UserInteractorImpl user = new UserInteractorImpl(accounts, new SettingsRepositoryImpl(context));
        PreferenceSettings prefs = PreferenceSettings.from(context);
        try {
            // blockingGet surfaces the failure as a RuntimeException, and the test expects the
            // ServerException as its cause; fail() runs only if the wrong password is accepted.
            accounts.login("sari", "wrong").blockingGet();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof ServerException);
        }
        // The good login goes through UserInteractorImpl, and the asserts below read what it left
        // in the preferences.
        user.login("sari", "sari123").blockingAwait();
        assertEquals("sari", prefs.getLogin());
        assertEquals("RS1002", prefs.getRsId());
        // Example: a balance of 100000 and a GP20 price of 20000 must give 80000 both in the order
        // answer and, after the refresh, in the preferences.
        int before = prefs.getBalance();

        NetworkVoucherRepositoryImpl vouchers = new NetworkVoucherRepositoryImpl(CApplication.getApp().getRetrofitService());
        VoucherPrice price = vouchers.loadVoucherPrice("GP20").blockingGet();
        TopUpResponse order = vouchers.makeOrder("GP20", "081211112222").blockingGet();
        assertEquals(before - price.getPrice(), (int) order.getNewBalance());
        assertTrue(order.getTrxId() > 0);
        // Fetches the user info again, so the last check compares the balance the server reports
        // after the order, as written to the preferences.
        user.updateUserInfo().blockingAwait();
        assertEquals(before - price.getPrice(), (int) prefs.getBalance());
    }
}
