/*
 * Tests the balance transfer reached from the drawer. An empty amount and an amount past the int
 * range are both refused without moving money, and a valid one moves 15000 between the two server
 * balances and shows a receipt. openMenu and viewIn are public static so other tests can reuse
 * them. viewIn reaches a view through the fragment tree because pages of the main pager share ids.
 */
package com.zalnovia.appold.screens.transfer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ExpandableListView;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's "Transfer balance" sends balance to another user, and shows the receipt. */
public class TransferJobTest extends AppTest {

    @Test
    public void transferFromTheMenu() throws Exception {
        openMenu(host, "agent1", "secret1", MenuElement.TRANSFER_BALANCE);
        long mine = AppHost.server().balance("agent1");
        long hers = AppHost.server().balance("sari");

        // a missing amount is refused before anything is sent
        View ok = viewIn(host, TransferFragment.class, R.id.b_ok);
        host.type(R.id.et_number, "081298765432");
        ok.performClick();
        host.settle();
        assertTrue(host.screen().contains(RuntimeEnvironment.getApplication().getString(R.string.mandatory_fields)));
        host.tap(R.id.b_ok);

        // so is an amount past the integer range, once confirmed
        host.type(R.id.et_amount, "99999999999");
        ok.performClick();
        host.settle();
        host.tap(R.id.b_submit);
        assertTrue(host.screen().contains(RuntimeEnvironment.getApplication().getString(R.string.mandatory_fields)));
        assertEquals(mine, AppHost.server().balance("agent1"));
        host.tap(R.id.b_ok);

        host.type(R.id.et_amount, "15000");
        host.type(R.id.et_note, "for rice");
        ok.performClick();
        host.settle();
        host.tap(R.id.b_submit);
        assertEquals(mine - 15000, AppHost.server().balance("agent1"));
        assertEquals(hers + 15000, AppHost.server().balance("sari"));
        String receipt = host.screen();
        assertTrue(receipt, receipt.contains("081298765432") && receipt.contains("15000") && receipt.contains("for rice"));
    }

    /** Logs in as the app's login does, starts the app, opens the drawer with the home screen's menu button, and picks the item. */
    public static void openMenu(AppHost host, String login, String password, MenuElement element) {
        PreferenceSettings settings = PreferenceSettings.from(RuntimeEnvironment.getApplication());
        settings.setLoggedIn(true);
        settings.setLogin(login);
        settings.setPassword(password);
        host.start();
        host.tap(R.id.b_menu);
        ExpandableListView menu = (ExpandableListView) host.find(R.id.lv_menu);
        // Groups are matched by identity with the element. The first match is clicked, settled and
        // returned from, and an absent element fails the test.
        for (int group = 0; group < menu.getExpandableListAdapter().getGroupCount(); group++) {
            if (menu.getExpandableListAdapter().getGroup(group) == element) {
                menu.performItemClick(null, group, 0);
                host.settle();
                return;
            }
        }
        throw new AssertionError("no menu item " + element);
    }

    /** A view of the given page of the main screen's pager, whose pages share view ids. */
    public static View viewIn(AppHost host, Class<? extends Fragment> page, int id) {
        View view = find(((FragmentActivity) host.current()).getSupportFragmentManager().getFragments(), page, id);
        if (view == null) {
            throw new AssertionError("no view " + id + " in " + page.getSimpleName());
        }
        return view;
    }

    /**
     * Searches depth first through each fragment and its child fragments. The first fragment of
     * the page class that has a view decides the result, even if that view lacks the id, and null
     * means no such fragment was found.
     */
    private static View find(java.util.List<Fragment> fragments, Class<? extends Fragment> page, int id) {
        for (Fragment fragment : fragments) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
            View view = find(fragment.getChildFragmentManager().getFragments(), page, id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
