/*
 * Seeds three local history stores: payments through HistoryTools, deposits through
 * DepositDBFacade and transfers through DBHistoryRepositoryImpl. It then opens the history screen
 * and reads its rows, with logIn running first in each test. One test checks that the merged list
 * is newest first. The others use each row's overflow menu for status, details, complaints,
 * receipt and repeat, then confirm a deposit and save a number as a favourite. Server answers
 * decide the status texts, so a known and an unknown transaction id give different results.
 */
package com.zalnovia.appold.screens.history.all;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;
import com.zalnovia.app.repositories.db.DBHistoryRepositoryImpl;
import com.zalnovia.appold.db.DepositDBFacade;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.HistoryTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The history lists the three stores newest first, and acts on past transactions. */
public class AllHistoryJobTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs in as histagent, as a new user would; the main screen opens the stores. */
    private void logIn() {
        // Sends Robolectric's log to standard output, so app logs appear with the test output.
        ShadowLog.stream = System.out;
        host.start();
        host.type(R.id.et_username, "histagent");
        host.type(R.id.et_password, "hist123");
        host.tap(R.id.b_login);
    }

    /** A top-up as the payment screens record it after the server's answer. */
    private void topUp(long trxId) throws InterruptedException {
        // Phone, product and the amount 10500 are fixed, and the id goes into the message and the
        // serial: 995 gives "TrxID: 995" and "SN995".
        HistoryTools.savePaymentToDB(app, 0, trxId, "S10 to 081355502222 done. TrxID: " + trxId,
                "S10", "TELKOMSEL", "081355502222", "SN" + trxId, 10500);
        // The 5 ms pause keeps records saved one after another from sharing a timestamp, so
        // newest-first order is strict.
        Thread.sleep(5);
    }

    private void deposit(String paymentId, String status) throws InterruptedException {
        DepositJSONElement deposit = new DepositJSONElement();
        deposit.setPaymentId(paymentId);
        // Uses the stored rsId so the deposit belongs to the logged-in agent.
        deposit.setRsId(PreferenceSettings.from(app).getRsId());
        deposit.setAmount("50000");
        deposit.setStatus(status);
        deposit.setKind(1);
        deposit.setPaymentDate(new Date());
        new DepositDBFacade().insertObject(deposit);
        Thread.sleep(5);
    }

    private void openHistory() {
        host.tap(R.id.b_menu);
        host.tapRow(app.getString(R.string.history));
    }

    /** Opens the menu of the row at this position (0 = newest) and taps the item. */
    private void rowMenu(int row, String item) {
        RecyclerView list = (RecyclerView) host.find(R.id.rv_history);
        // Positions count the rows currently laid out, with 0 as the newest.
        list.getChildAt(row).findViewById(R.id.ib_more_overflow).performClick();
        host.settle();
        host.tapPopup(item);
    }

    @Test
    public void historyShowsAllStoresNewestFirst() throws Exception {
        logIn();
        // Saved from oldest to newest: the top-up, then the deposit, then the transfer. The screen
        // must list them in reverse.
        topUp(995);
        deposit("DP-70", "Confirm");
        new DBHistoryRepositoryImpl(app).save(3, "5077", "Transfer done", 20000, null,
                Collections.singletonMap("KEY_PHONE", "081298765432"));
        openHistory();
        String screen = host.screen();
        int transfer = screen.indexOf("Rp. 20000\n♥\n⋮\n081298765432\n");
        int deposit = screen.indexOf("Rp. 50000\nDP-70\n");
        int topUp = screen.indexOf("Rp. 10500\n♥\n⋮\nTELKOMSEL 081355502222\n");
        // 0 < transfer also requires the transfer to come after the screen's header. A missing row
        // gives -1 and breaks the chain.
        assertTrue(screen, 0 < transfer && transfer < deposit && deposit < topUp);
    }

    @Test
    public void pastTopUpShowsServerStatusDetailsComplaintAnswerAndRepeats() throws Exception {
        logIn();
        topUp(995);
        openHistory();
        rowMenu(0, "Status");
        // The status for id 995 comes from the server, together with its serial.
        assertTrue(host.screen(), host.screen().contains("[dialog StatusDialog]\nSUCCESS\nSerial number: SN995000111\n"));
        host.tap(R.id.b_ok);
        rowMenu(0, "Details");
        assertTrue(host.screen(), host.screen().contains("S10 to 081355502222 done. TrxID: 995"));
        host.tap(R.id.b_ok);

        rowMenu(0, "Complaint");
        host.type(R.id.et_complaint, "The credit did not arrive");
        host.tap(R.id.b_submit);
        assertEquals("Your complaint has been sent.", ShadowToast.getTextOfLatestToast());
        // Reopening the complaint for the same row must show the sent text and the server's reply.
        rowMenu(0, "Complaint");
        assertTrue(host.screen(), host.screen().contains("The credit did not arrive\nTransaction 995 is SUCCESS, serial number SN995000111.\n"));
        host.tap(R.id.b_cancel);

        // Top up again must open the payment screen with the row's phone.
        rowMenu(0, "Top up again");
        assertTrue(host.current() instanceof PaymentActivity);
        assertTrue(host.screen(), host.screen().contains("081355502222"));
    }

    @Test
    public void unknownTransactionAndUnpaidDepositAreRefusedByTheServer() throws Exception {
        logIn();
        // 4999 is an id the server does not know, and this deposit is still pending.
        topUp(4999);
        deposit("DP-71", "Pending");
        openHistory();
        // Confirming the pending deposit is answered with not found.
        host.tap(R.id.history_deposit_conf);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals("Payment DP-71 not found", ShadowToast.getTextOfLatestToast());

        // Row 1 is the top-up, because the deposit was saved later and is row 0.
        rowMenu(1, "Status");
        assertTrue(host.screen(), host.screen().contains("Transaction 4999 not found"));
        host.tap(R.id.b_ok);

        // The receipt still shows the stored id, product and phone even though the server does not
        // know the transaction.
        rowMenu(1, "Receipt");
        assertTrue(host.screen(), host.screen().contains("[dialog PaymentEDCDialog]\nTop up\n")
                && host.screen().contains(app.getString(R.string.edc_trx_id, "4999") + "\nProduct\nTELKOMSEL\nPhone number\n081355502222\n"));
        host.tap(R.id.b_ok);

        RecyclerView list = (RecyclerView) host.find(R.id.rv_history);
        // The heart button opens the favourite form with the row's phone filled in.
        list.getChildAt(1).findViewById(R.id.b_heart).performClick();
        host.settle();
        assertEquals("081355502222", ((EditText) host.find(R.id.et_fav_number)).getText().toString());
        host.type(R.id.et_fav_name, "Sepupu");
        host.tap(R.id.b_submit);
        // After saving, the screen's first line must be the history activity, with no dialog left
        // open.
        assertEquals("[AllHistoryActivity]", host.screen().substring(0, host.screen().indexOf('\n')));
        assertTrue(host.screen(), !host.screen().contains("[dialog"));
    }
}
