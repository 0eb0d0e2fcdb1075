/*
 * Exercises split bills end to end on the app host. openAs seeds the stored login and balance so
 * the app starts signed in, then each test walks the screens by view id and checks the screen text
 * or the server's balances. One test creates a bill and splits it with a new contact. One marks a
 * friend's share paid from a bill's detail. One pays a received request, first with too little
 * stored balance and then with the real one.
 */
package com.zalnovia.appold.screens.splitbill;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Split bills, opened from the home screen's "Split bill" button. */
public class SplitBillJobTest extends AppTest {

    /**
     * Resolves strings through the application, so it works whatever activity is current.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Stores the login as the app's login does, starts the app and taps the home screen's "Split bill". */
    private void openAs(String login, String password, String rsId, String contact) throws Exception {
        PreferenceSettings settings = PreferenceSettings.from(RuntimeEnvironment.getApplication());
        settings.setLoggedIn(true);
        settings.setLogin(login);
        settings.setPassword(password);
        settings.setRsId(rsId);
        settings.setContact(contact);
        // The stored balance is copied from the server's figure for this login and narrowed to
        // int, so balance checks in the screens start in step with the server.
        settings.setBalance((int) AppHost.server().balance(login));
        host.start();
        host.tap(R.id.b_split_bill);
    }

    @Test
    public void splitABillWithAFriend() throws Exception {
        openAs("agent1", "secret1", "RS1001", "Budi Santoso");
        Activity tabs = host.current();
        host.type(R.id.et_subject, "Team lunch");
        // 90001 does not divide by two, so the average split below must give 45000 to one row and
        // 45001 to the other.
        host.type(R.id.et_nominal, "90001");
        Activity friends = host.tap(R.id.b_submit);
        host.tap(R.id.b_add_contact);
        host.type(R.id.et_name, "Sari");
        host.type(R.id.et_phone, "081298765432");
        host.tap(R.id.b_submit);
        host.tap(R.id.b_next);
        host.tap(R.id.b_average);
        assertTrue(host.screen().contains("45000\nSari\n45001\n"));
        host.tap(R.id.b_submit);
        // Goes back first to the friends screen and then to the tabs screen captured earlier,
        // where the new bill is listed with its subject and amount.
        host.back(friends);
        host.backAgain(tabs);
        assertTrue(host.screen().contains("Team lunch\nRp 90001\n"));
    }

    @Test
    public void markAFriendsSharePaid() throws Exception {
        openAs("sari", "sari123", "RS1002", "Sari Dewi");
        host.tapText("Dinner");
        LinearLayout rows = (LinearLayout) host.find(R.id.ll_items);
        // Scans the bill's rows for the one named Andi and clicks only that row's action button.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tv_item_name)).getText().toString().equals("Andi")) {
                rows.getChildAt(i).findViewById(R.id.b_item_action).performClick();
            }
        }
        host.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        host.settle();
        host.tap(R.id.b_submit);
        assertTrue(host.screen().contains("Andi\n" + text(R.string.sb_status_paid)));
    }

    @Test
    public void payASplitBillRequest() throws Exception {
        openAs("agent1", "secret1", "RS1001", "Budi Santoso");
        long mine = AppHost.server().balance("agent1");
        long hers = AppHost.server().balance("sari");
        // with too little balance stored, it offers buying deposit
        PreferenceSettings.from(RuntimeEnvironment.getApplication()).setBalance(1000);
        host.tapText("Dinner");
        host.tap(R.id.b_submit);
        assertTrue(host.screen().contains("[dialog BuyDepositAlertDialog]"));
        host.tap(R.id.b_cancel);
        PreferenceSettings.from(RuntimeEnvironment.getApplication()).setBalance((int) mine);
        // a rejection without a reason is ignored
        host.tap(R.id.b_reject);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertTrue(host.screen().contains(text(R.string.sb_status_unpaid)));
        host.tap(R.id.b_submit);
        // Two submits are needed before the payment goes through; afterwards 60000 has left this
        // user's server balance and reached the requester's.
        host.tap(R.id.b_submit);
        assertTrue(host.screen().contains(text(R.string.sb_status_paid)));
        assertEquals(mine - 60000, AppHost.server().balance("agent1"));
        assertEquals(hers + 60000, AppHost.server().balance("sari"));
    }
}
