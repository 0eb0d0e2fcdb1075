/*
 * After a form login, checks the home screen's motivation line and balance, and that the bus
 * button only shows a toast. It also checks that the banner pager holds two pages, the first of
 * which opens the web view activity on its promo URL.
 */
package com.zalnovia.app.presentation.view.profile;

import android.support.v4.view.ViewPager;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.screens.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home screen after a login from the launcher: motivation, balance, a travel button, banners. */
public class HomeJobTest extends AppTest {

    @Test
    public void homeShowsMotivationBalanceAndBanners() {
        host.start();
        host.type(R.id.et_username, "sari");
        host.type(R.id.et_password, "sari123");
        host.tap(R.id.b_login);
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(host.screen(), host.screen().contains("Every sale counts. Keep going!"));
        // 150000 is the balance the test server holds for this login.
        assertTrue(host.screen().contains("Rp 150000"));
        host.tap(R.id.profile_bus);
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());

        ViewPager banners = (ViewPager) host.find(R.id.view_pager);
        assertEquals(2, banners.getAdapter().getCount());
        // Clicking the pager's first child stands for tapping the first banner; settle returns the
        // activity then on top.
        banners.getChildAt(0).performClick();
        assertTrue(host.settle() instanceof WebViewActivity);
        assertTrue(host.current().getIntent().getStringExtra("URL_TO_OPEN").contains("/web/promo.asp?id=1"));
    }
}
