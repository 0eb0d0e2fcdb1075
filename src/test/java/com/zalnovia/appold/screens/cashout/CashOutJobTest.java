/*
 * Walks the drawer's cash-out form through its refusals and two payouts, checking the account
 * balance at the server after each send. Fields and buttons sit in two fragments, so each view is
 * found through viewIn with the fragment that holds it. The order matters. A send with no photo is
 * refused, then the photo comes from a camera result delivered by hand. An amount past the int
 * range is refused next, and after that a bank payout and an e-money payout each lower the
 * balance. Switching the account type replaces the list in the bank spinner.
 */
package com.zalnovia.appold.screens.cashout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Spinner;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.zalnovia.appold.screens.transfer.TransferJobTest.openMenu;
import static com.zalnovia.appold.screens.transfer.TransferJobTest.viewIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's "Cash out" sends the balance to a bank or e-money account, only with an ID-card photo. */
public class CashOutJobTest extends AppTest {

    @Test
    public void cashOutWithAnIdCardPhoto() throws Exception {
        // Logs in and opens the drawer entry REFUND_BALANCE, which shows the cash-out screen.
        openMenu(host, "agent1", "secret1", MenuElement.REFUND_BALANCE);
        // Server balance before any send, the baseline for every later check.
        long before = AppHost.server().balance("agent1");
        // Kept so the receipt and the list switches can later be checked against its selection.
        Spinner banks = (Spinner) viewIn(host, CashOutFieldsFragment.class, R.id.et_bank_name);
        ((android.widget.EditText) viewIn(host, CashOutFieldsFragment.class, R.id.et_account_number)).setText("1230099");
        ((android.widget.EditText) viewIn(host, CashOutFieldsFragment.class, R.id.et_recipient_name)).setText("Budi Santoso");
        ((android.widget.EditText) viewIn(host, CashOutFieldsFragment.class, R.id.et_amount)).setText("20000");

        // without the photo it is refused
        viewIn(host, CashOutFragment.class, R.id.b_ok).performClick();
        host.settle();
        assertTrue(host.screen().contains(RuntimeEnvironment.getApplication().getString(R.string.error_attach_id_card)));
        host.tap(R.id.b_ok);

        // the camera answers with its picture
        viewIn(host, CashOutFragment.class, R.id.b_take_photo).performClick();
        host.settle();
        // Picks the chooser's second item. The camera intent is then answered with RESULT_OK and a
        // 60x40 bitmap under "data", the extra in which a capture intent returns its thumbnail.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        host.settle();
        shadowOf(host.current()).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        host.settle();

        // an amount past the integer range is refused, not sent
        ((android.widget.EditText) viewIn(host, CashOutFieldsFragment.class, R.id.et_amount)).setText("99999999999");
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647), so the send is refused with the
        // mandatory-fields alert and the server balance must not change.
        viewIn(host, CashOutFragment.class, R.id.b_ok).performClick();
        host.settle();
        assertTrue(host.screen().contains(RuntimeEnvironment.getApplication().getString(R.string.mandatory_fields)));
        assertEquals(before, AppHost.server().balance("agent1"));
        host.tap(R.id.b_ok);
        ((android.widget.EditText) viewIn(host, CashOutFieldsFragment.class, R.id.et_amount)).setText("20000");

        viewIn(host, CashOutFragment.class, R.id.b_ok).performClick();
        host.settle();
        // Baseline minus 20000 shows exactly one payout was sent and none for the refused tries.
        assertEquals(before - 20000, AppHost.server().balance("agent1"));
        String receipt = host.screen();
        // The receipt must name the spinner's selected bank and the account number.
        assertTrue(receipt, receipt.contains(banks.getSelectedItem().toString()) && receipt.contains("1230099"));
        host.tap(R.id.b_ok);

        // e-money switches the list to the e-money names, bank switches it back
        viewIn(host, CashOutFieldsFragment.class, R.id.refund_type_emoney).performClick();
        host.settle();
        // After the switch to e-money, the spinner holds three names and the expected one is
        // selected.
        assertEquals("OVO", banks.getSelectedItem());
        assertEquals(3, banks.getCount());
        ((android.widget.EditText) viewIn(host, CashOutFieldsFragment.class, R.id.et_account_number)).setText("081298765432");
        ((android.widget.EditText) viewIn(host, CashOutFieldsFragment.class, R.id.et_amount)).setText("15000");
        viewIn(host, CashOutFragment.class, R.id.b_ok).performClick();
        host.settle();
        // The second payout brings the total to 20000 + 15000 = 35000 below the baseline.
        assertEquals(before - 35000, AppHost.server().balance("agent1"));
        assertTrue(host.screen(), host.screen().contains("OVO") && host.screen().contains("081298765432"));
        host.tap(R.id.b_ok);
        viewIn(host, CashOutFieldsFragment.class, R.id.refund_type_bank).performClick();
        host.settle();
        // Switching back restores the bank list and its selection.
        assertEquals("BCA", banks.getSelectedItem());
    }
}
