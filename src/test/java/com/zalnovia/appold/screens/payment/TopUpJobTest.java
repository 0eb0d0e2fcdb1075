/*
 * Covers payment screens reached from the home screen's product buttons: a top-up paid from the
 * balance, phone credit whose operator is picked from the number's prefix, and a bill check
 * followed by payment. The shared helpers log in through the real form, choose a spinner item by
 * product id and find the receipt's transaction id in the history store. Each payment test
 * compares the server balance before and after with the balance the app stored, so both must drop
 * by the same amount.
 */
package com.zalnovia.appold.screens.payment;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.db.HistoryDBFacade;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Provider lists, top-up from the balance, phone credit by prefix, bill payment. */
public class TopUpJobTest extends AppTest {

    /** Logs in from the launcher, as a new user would, up to the home screen. */
    public static void home(AppHost host) {
        // Public and static so another test class can reuse this login with its own host.
        host.start();
        host.type(R.id.et_username, "agent1");
        host.type(R.id.et_password, "secret1");
        host.tap(R.id.b_login);
        assertTrue(host.screen(), host.current() instanceof MainActivity);
    }

    static void select(AppHost host, String productId) {
        Spinner products = (Spinner) host.find(R.id.sp_products);
        // Every item is checked without stopping, so with duplicate ids the last match is
        // selected, and an id that isn't listed leaves the selection as it was.
        for (int i = 0; i < products.getCount(); i++) {
            if (((ProductPrice) products.getItemAtPosition(i)).getProductId().equals(productId)) {
                products.setSelection(i);
            }
        }
        // Lets the selection's follow-up work run before the caller reads the screen.
        host.settle();
    }

    /** The receipt's transaction id, which the history store holds. */
    static long receiptInHistory(AppHost host) {
        // The id is read from the receipt text; a receipt without "Transaction ID:" fails the
        // assertion, with the screen dump as the message.
        Matcher trx = Pattern.compile("Transaction ID: (\\d+)").matcher(host.screen());
        assertTrue(host.screen(), trx.find());
        long id = Long.parseLong(trx.group(1));
        // A record must exist for that id, so the receipt shown is one that was stored.
        assertNotNull(new HistoryDBFacade().getSingleRecord(id));
        return id;
    }

    @After
    public void leave() {
        host.pause();
    }

    @Test
    public void topUpFromBalance() throws Exception {
        home(host);
        host.tap(R.id.profile_pulsa);
        host.tapText("Telkomsel");
        select(host, "S25");
        // A 25.000 credit is below the card minimum, so only balance payment is offered.
        assertEquals(View.GONE, host.find(R.id.b_make_payment_via_credit_card).getVisibility());
        host.tap(R.id.b_make_payment);
        // Paying with no number is refused before any confirmation.
        assertTrue(host.screen().contains("Please fill in all required fields."));
        host.tap(R.id.b_ok);

        long before = AppHost.server().balance("agent1");
        host.type(R.id.et_number, "081311112222");
        host.tap(R.id.b_make_payment);
        // The confirmation shows the nominal value, while the amount charged below is the price of
        // 25200.
        assertTrue(host.screen().contains("Top up Telkomsel 25.000 to 081311112222?"));
        host.tap(R.id.b_submit);
        receiptInHistory(host);
        assertTrue(host.screen(), host.screen().contains("Amount\nRp. 25200\n"));
        // The balance drops by the price, 25200, not by the nominal 25000, both on the server and
        // in the stored value.
        assertEquals(before - 25200, AppHost.server().balance("agent1"));
        assertEquals(before - 25200, (long) PreferenceSettings.from(RuntimeEnvironment.getApplication()).getBalance());
    }

    @Test
    public void phoneCreditFindsOperatorByPrefix() {
        home(host);
        host.tap(R.id.profile_pulsa);
        String byPhone = RuntimeEnvironment.getApplication().getString(R.string.provider_payment_by_phone);
        // The by-phone entry is listed first, ahead of the operators.
        assertTrue(host.screen().contains(byPhone + "\nTelkomsel\nIndosat\nXL\n"));
        host.tapText(byPhone);
        host.type(R.id.et_number, "085611112222");
        host.settle();
        // The prefix 0856 picks the second listed operator and its price list.
        assertTrue(host.screen(), host.screen().contains("Indosat\nIndosat 10.000 (Rp.10700)"));
        host.type(R.id.et_number, "+6281911112222");
        host.settle();
        // The country-code form "+62819" is matched like "0819" and picks the third operator.
        assertTrue(host.screen(), host.screen().contains("XL\nXL 10.000 (Rp.10600)"));
        host.type(R.id.et_number, "0211234567");
        host.settle();
        // A number with no operator prefix keeps the operator already shown.
        assertTrue(host.screen(), host.screen().contains("XL\nXL 10.000 (Rp.10600)"));

        host.type(R.id.et_number, "081311112222");
        host.settle();
        select(host, "S50");
        host.tap(R.id.b_make_payment);
        host.tap(R.id.b_submit);
        receiptInHistory(host);
        // The 50.000 product costs 49800 here.
        assertTrue(host.screen(), host.screen().contains("Amount\nRp. 49800\n"));
    }

    @Test
    public void billPayment() throws Exception {
        home(host);
        Activity main = host.current();
        host.tap(R.id.profile_pdam);
        assertTrue(host.screen().contains("PDAM Jakarta\nPDAM Bandung\n"));
        host.tapText("PDAM Bandung");
        host.tap(R.id.bill_check_btn);
        assertTrue(host.screen().contains("Please fill in all required fields."));
        host.tap(R.id.b_ok);
        host.type(R.id.bill_account_id, "999");
        host.tap(R.id.bill_check_btn);
        // An unknown account number shows a not-found alert, which must be dismissed before the
        // next try.
        assertTrue(host.screen(), host.screen().contains("Account 999 not found at PDAM Bandung"));
        host.tap(R.id.b_ok);

        long before = AppHost.server().balance("agent1");
        host.type(R.id.bill_account_id, "5550001");
        host.tap(R.id.bill_check_btn);
        // The bill of 64000 plus a fee of 2500 gives the total of 66500 that is charged.
        assertTrue(host.screen(), host.screen().contains("5550001\nDedi Kurnia\nRp 64000\nRp 2500\nRp 66500\n"));
        host.tap(R.id.bill_pay_btn);
        long trx = receiptInHistory(host);
        assertTrue(host.screen(), host.screen().contains("Amount\nRp. 66500\n"));
        assertTrue(new HistoryDBFacade().getSingleRecord(trx).getMessage().contains("Bill 5550001 paid: 66500"));
        assertEquals(before - 66500, AppHost.server().balance("agent1"));
        assertEquals(before - 66500, (long) PreferenceSettings.from(RuntimeEnvironment.getApplication()).getBalance());

        host.tap(R.id.b_ok);
        // Returns to the main screen saved earlier so that the menu's history row can be opened.
        host.back(main);
        host.tap(R.id.b_menu);
        host.tapRow("History");
        // The history row shows the amount, then the provider with the account number.
        assertTrue(host.screen(), host.screen().contains("Rp. 66500\n♥\n⋮\nPDAM Bandung 5550001\n"));
    }
}
