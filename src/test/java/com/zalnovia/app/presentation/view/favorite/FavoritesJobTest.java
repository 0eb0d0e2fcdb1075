/*
 * Walks the favourites screen, reached from the menu after a form login, for two categories. One
 * test builds a local transfer favourite through the add dialog, edits it, opens the transfer
 * screen from it with its fields filled, and deletes it. The other reads the top-up favourites the
 * server holds for the login, deletes one after a confirm alert and opens the payment screen from
 * another. Both start through openCategory, which also checks that the five category rows appear
 * in order before tapping one.
 */
package com.zalnovia.app.presentation.view.favorite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;
import com.zalnovia.appold.screens.transfer.TransferActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Favourite categories, local transfer favourites and the server's top-up favourites. */
public class FavoritesJobTest extends AppTest {

    /** Logs in as histagent and opens the category from the menu's favourites. */
    private void openCategory(String category) {
        // Sends Robolectric's log output to standard out, so app logs show beside a failing
        // assert.
        ShadowLog.stream = System.out;
        host.start();
        host.type(R.id.et_username, "histagent");
        host.type(R.id.et_password, "hist123");
        host.tap(R.id.b_login);
        host.tap(R.id.b_menu);
        host.tapRow(RuntimeEnvironment.getApplication().getString(R.string.favorite));
        // The screen text is the failure message here and below, so a failed check prints what was
        // shown.
        assertTrue(host.screen(), host.screen().contains("Top-up\nBills\nVouchers\nCash-out\nTransfer\n"));
        host.tapText(category);
    }

    @Test
    public void transferFavouriteIsAddedEditedUsedAndDeleted() {
        openCategory("Transfer");
        host.tap(R.id.b_add_favorite);
        host.type(R.id.et_number, "081298765432");
        host.type(R.id.et_amount, "25000");
        host.tap(R.id.b_ok);
        assertTrue(host.screen(), host.screen().contains("Please fill in all required fields."));
        // Saving without a template name shows the required-fields error as a dialog fragment that
        // also has a b_ok button. The last fragment in the manager is taken as that dialog, and
        // its button is clicked directly on its own view.
        List<Fragment> dialogs = ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments();
        ((DialogFragment) dialogs.get(dialogs.size() - 1)).getDialog().findViewById(R.id.b_ok).performClick();
        host.settle();
        host.type(R.id.et_template_name, "Sari");
        host.tap(R.id.b_ok);
        assertTrue(host.screen(), host.screen().contains("Sari\n"));

        // Reopening the form must show the saved amount. After the rename, no row may read the old
        // name alone; "Sari Dewi\n" does not contain "Sari\n", so the check holds only if the edit
        // replaced the row.
        host.tap(R.id.b_edit);
        assertEquals("25000", ((EditText) host.find(R.id.et_amount)).getText().toString());
        host.type(R.id.et_template_name, "Sari Dewi");
        host.type(R.id.et_amount, "30000");
        host.tap(R.id.b_ok);
        assertFalse(host.screen(), host.screen().contains("Sari\n"));

        // Kept so host.back can return here after the transfer screen opens on top.
        Activity favourites = host.current();
        host.tapText("Sari Dewi");
        assertTrue(host.current() instanceof TransferActivity);
        assertTrue(host.screen(), host.screen().contains("081298765432\n") && host.screen().contains("30000\n"));
        host.back(favourites);

        // Deleting asks for a confirmation with b_submit. The list then shows its empty text and
        // no trace of the name.
        host.tap(R.id.b_delete);
        host.tap(R.id.b_submit);
        assertTrue(host.screen(), host.screen().contains("No favourites yet.") && !host.screen().contains("Sari"));
    }

    @Test
    public void serverTopUpFavouritesAreListedUsedAndRemoved() {
        openCategory("Top-up");
        String list = host.screen();
        // Each server favourite shows its name over its number and operator. The third literal
        // must be absent from this category's list.
        assertTrue(list, list.contains("Adik\n081355502222 (TELKOMSEL)\n") && list.contains("Kakak\n"));
        assertFalse(list, list.contains("Rumah PDAM"));

        // The delete asks through an alert dialog, whose positive button is clicked. After
        // settling, that row must be gone.
        host.tap(R.id.b_delete);
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertFalse(host.screen(), host.screen().contains("Adik\n"));

        // Tapping the remaining favourite opens the payment screen with its number filled in.
        host.tapRow("Kakak");
        assertTrue(host.current() instanceof PaymentActivity);
        assertTrue(host.screen(), host.screen().contains("081355503333"));
    }
}
