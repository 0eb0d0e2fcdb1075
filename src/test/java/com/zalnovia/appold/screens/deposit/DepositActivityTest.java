/*
 * Logs in a card-paying user before each test, then tries the deposit screen and every card or
 * e-cash path, expecting none of them to pay. The first test edits the deposit code and virtual
 * account. It then drives two web payment pages: payBy picks an amount row and a payment kind, and
 * leavePage hands the page's WebViewClient a bank URL and a return URL before going back. The
 * second test refuses the saved card, removes it, and submits a new card form. Both tests end by
 * checking that the stored balance did not move.
 */
package com.zalnovia.appold.screens.deposit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.payment.CreditCardActivity;
import com.zalnovia.appold.screens.payment.msaku.MSakuNewCardActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The deposit screen and paying by card or e-cash (the web pages, MSaku with a new card), as
 * user "tokokartu". The card services here never pay: the app says so and charges nothing.
 */
public class DepositActivityTest extends AppTest {

    /**
     * Shared by both tests: login writes the credentials, and the balance checks read from it.
     */
    private final PreferenceSettings settings = PreferenceSettings.from(RuntimeEnvironment.getApplication());

    @Before
    public void login() {
        settings.setLoggedIn(true);
        settings.setLogin("tokokartu");
        settings.setPassword("kartu123");
        // Started after the credentials are stored, so the app opens already logged in.
        host.start();
    }

    @Test
    public void depositCodeAccountsAndTheCardAndECashPages() {
        host.tap(R.id.b_menu);
        host.tapRow("Deposit");
        assertTrue(host.screen(), host.screen().contains("Your deposit code: 160\nBCA: 88081060\n"));
        host.tap(R.id.b_set_deposit_id); // empty: nothing is sent
        host.type(R.id.et_deposit_id, "TK160");
        host.tap(R.id.b_set_deposit_id);
        host.type(R.id.et_va_number, "88089160");
        host.tap(R.id.b_set_va);
        // Both edits must replace the old values on screen.
        assertTrue(host.screen(), host.screen().contains("Your deposit code: TK160\nBCA: 88089160\n"));

        // Baseline for the end check. The deposit activity is kept so leavePage can go back to it.
        int balance = settings.getBalance();
        Activity deposit = host.current();
        // Each page returns to the app's result page without its payment service having paid.
        payBy("100000", 0);
        // Kind 0 opens the card page, whose return URL is the blank result page.
        leavePage(deposit, "https://payments.example/web/blank.asp?id=");
        payBy("500000", 1);
        // Kind 1 must load the e-cash page first.
        assertTrue(shadowOf((WebView) host.find(R.id.webview)).getLastLoadedUrl().startsWith("https://payments.example/web/ecash.asp"));
        leavePage(deposit, "https://payments.example/web/ecashreturn.asp?id=");
        // Neither page paid, so the balance must be unchanged.
        assertEquals(balance, (int) settings.getBalance());
    }

    private void payBy(String amount, int kind) {
        // Picks the amount row, then the payment kind at list position kind: 0 for card and 1 for
        // e-cash in these tests.
        host.tapRow(amount);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, kind, kind);
        host.settle();
    }

    private void leavePage(Activity deposit, String returnUrl) {
        WebView page = (WebView) host.find(R.id.webview);
        // The payment id the page activity was started with is appended to both URLs, so they
        // refer to this payment.
        String paymentId = CreditCardActivity.getDepositData(host.current().getIntent()).getPaymentId();
        // shouldOverrideUrlLoading is called directly, first with the bank page and then with the
        // return page, in the order a browser would follow them.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://bank.example/pay?id=" + paymentId);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, returnUrl + paymentId);
        // The deposit screen must report the unpaid payment as removed. The toast is reset so the
        // next page's check cannot see this one's.
        host.back(deposit);
        assertEquals(deposit.getString(R.string.msg_error_payment_removed), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    @Test
    public void msakuRefusesTheSavedCardAndANewOne() {
        host.open(DepositActivity.class, new Intent()); // as the menu does
        // Set after the screen opens and before an amount is picked; the screen that follows
        // offers the saved card.
        settings.setMSakuProcessing(true);
        int balance = settings.getBalance();
        payBy("200000", 0);
        // The saved card from the server, for the amount with the card fee.
        assertTrue(host.screen(), host.screen().contains("Pay Rp 206000 with a saved card\n520000******0007"));
        // The row holding the card number text is the clickable item.
        View card = (View) rowText("520000******0007").getParent();
        card.performClick();
        host.settle();
        // Submitting the selected saved card must be refused.
        host.tap(R.id.b_submit);
        assertTrue(host.screen(), host.screen().contains("The card was refused"));
        host.tap(R.id.b_ok);
        // Removed at the server; with no card left the new card form opens.
        card.performLongClick();
        host.settle();
        host.tap(R.id.b_submit);
        // With no saved card left, submit opens the new-card form.
        assertTrue(host.current() instanceof MSakuNewCardActivity);
        host.tap(R.id.b_submit); // empty form: nothing is sent
        // An empty form sends nothing, so no refusal text may appear.
        assertFalse(host.screen().contains("The card was refused"));
        // Each value is typed into the id at the same index, so the two arrays of eleven entries
        // must stay aligned.
        String[] fields = {"Wati", "Kartu", "kartu@example.com", "081355501060", "4111111111111111",
                "12", "2030", "123", "Jl. Braga 5", "Bandung", "40111"};
        int[] ids = {R.id.et_first_name, R.id.et_last_name, R.id.et_email, R.id.et_phone, R.id.et_card_number,
                R.id.et_expire_month, R.id.et_expire_year, R.id.et_vcc, R.id.et_address, R.id.et_city, R.id.et_zip_code};
        for (int i = 0; i < ids.length; i++) {
            host.type(ids[i], fields[i]);
        }
        host.tap(R.id.b_submit);
        assertTrue(host.screen(), host.screen().contains("The card was refused"));
        // Refused twice and charged nothing.
        assertEquals(balance, (int) settings.getBalance());
    }

    /**
     * Returns the first view in the current window whose text contains the given string.
     * findViewsWithText matches case-insensitively, and when nothing matches, get(0) throws
     * IndexOutOfBoundsException.
     */
    private View rowText(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        host.current().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
