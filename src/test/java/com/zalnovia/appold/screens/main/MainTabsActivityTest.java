/*
 * Drives the main menu drawer after a login, taps every item and records what each one opened,
 * then checks that record and the FAQ page. The test walks the expandable menu group by group. A
 * group with no children is tapped at its own position. A group with children is expanded, each
 * child is tapped at its flat position, and the group is collapsed again. The helper select
 * reports one label per tap by checking, in order, for a started activity, a shown dialog and a
 * pager page change.
 */
package com.zalnovia.appold.screens.main;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.screens.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer lists its items and each opens its screen; the portal pages open in the web screen. */
public class MainTabsActivityTest extends AppTest {

    @Test
    public void drawerItemsOpenTheirScreensAndFaqOpensInTheWebScreen() {
        host.start();
        host.type(R.id.et_username, "agent1");
        host.type(R.id.et_password, "secret1");
        host.tap(R.id.b_login);
        // Tapping the menu button returns the activity now in front, which is the main tabs screen
        // whose drawer holds the menu.
        MainTabsActivity activity = (MainTabsActivity) host.tap(R.id.b_menu);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        ExpandableListView menu = (ExpandableListView) activity.findViewById(R.id.lv_menu);
        // Insertion order is kept so the printed map follows the menu's order.
        Map<MenuElement, String> opened = new LinkedHashMap<>();
        for (int g = 0; g < menu.getExpandableListAdapter().getGroupCount(); g++) {
            ExpandableListAdapter adapter = menu.getExpandableListAdapter();
            if (adapter.getGroup(g) == MenuElement.LOGOUT) {
                continue; // it leaves the app
            } else if (adapter.getChildrenCount(g) == 0) {
                opened.put((MenuElement) adapter.getGroup(g), select(activity, menu, pager, g));
            } else {
                menu.expandGroup(g);
                for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                    // Flat positions count every visible row, so a child comes after its group's
                    // row; for example, with earlier groups collapsed and group 2 expanded, group
                    // 2 sits at flat 2 and its first child at flat 3.
                    int flat = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    opened.put((MenuElement) adapter.getChild(g, c), select(activity, menu, pager, flat));
                }
                // Collapsing restores one row per group, so the next group's index is again its
                // flat position.
                menu.collapseGroup(g);
            }
        }
        System.out.println("J44a " + opened);
        // select returns "nothing" when a tap started no activity, showed no dialog and moved no
        // page, so this checks that every recorded item did something.
        assertFalse(opened.containsValue("nothing"));
        assertEquals("page 1", opened.get(MenuElement.TRANSFER_BALANCE));
        assertEquals("InviteActivity", opened.get(MenuElement.INVITE_SHARE));
        assertEquals("SettingsChangePasswordActivity", opened.get(MenuElement.CHANGE_PWD));
        assertEquals("WebViewActivity https://portal.example/web/sricommission.asp?password=secret1&login=agent1",
                opened.get(MenuElement.COMMISSION));
        assertEquals("WebViewActivity https://portal.example/web/blank.asp?password=secret1&login=agent1",
                opened.get(MenuElement.INFO_URL));
        assertEquals("WebViewActivity https://portal.example/web/blank.asp?password=secret1&login=agent1",
                opened.get(MenuElement.MGM));

        // The FAQ opens in the web screen, as any portal page does.
        for (int g = 0; g < menu.getExpandableListAdapter().getGroupCount(); g++) {
            if (menu.getExpandableListAdapter().getGroup(g) == MenuElement.FAQ) {
                // Every group was left collapsed above, so the group index g is also its flat
                // position here.
                menu.performItemClick(null, g, g);
            }
        }
        host.settle();
        assertTrue(host.current() instanceof WebViewActivity);
        WebView page = (WebView) host.find(R.id.webview);
        // Unlike the commission and info pages checked above, the FAQ address carries no login
        // query.
        assertEquals("https://portal.example/web/srifaq.asp", shadowOf(page).getLastLoadedUrl());
    }

    /** Taps the flat list position, then tells what it opened: an activity, a dialog or a page. */
    private String select(MainTabsActivity activity, ExpandableListView menu, ViewPager pager, int flat) {
        // The page is read before the tap so that a pager move can be told apart from no change.
        int page = pager.getCurrentItem();
        menu.performItemClick(null, flat, flat);
        ShadowLooper.idleMainLooper();
        // Taking the next started intent consumes it, so a later call sees only the activity its
        // own tap started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            String url = started.getStringExtra("URL_TO_OPEN");
            // The greedy pattern drops everything up to the last dot, so
            // ".screens.web.WebViewActivity" becomes "WebViewActivity"; a URL_TO_OPEN extra, when
            // present, is appended after a space.
            return started.getComponent().getShortClassName().replaceAll(".*\\.", "") + (url == null ? "" : " " + url);
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
                ShadowLooper.idleMainLooper();
                return fragment.getClass().getSimpleName();
            }
        }
        // A label such as "page 1" is returned only when the tap moved the pager off the page read
        // before it.
        return pager.getCurrentItem() != page ? "page " + pager.getCurrentItem() : "nothing";
    }

}
