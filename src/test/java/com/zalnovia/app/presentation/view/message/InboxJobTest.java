/*
 * Tests the inbox dialog opened from the main screen's menu. The first test logs in through the
 * form and checks the category's messages, newest first. It then posts a message on the test
 * server and reopens the inbox to see it on top. Next it opens one message and checks, through the
 * Room store, that only that one loses its new flag. Last, it checks that a link no app can handle
 * is consumed by the web view client, and that opening the main screen for an id the store lacks
 * shows an empty message dialog. The second test checks the empty-state text.
 */
package com.zalnovia.app.presentation.view.message;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.app.data.db.CDatabase;
import com.zalnovia.app.data.db.dao.InboxMessageDao;
import com.zalnovia.app.models.message.InboxMessage;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inbox of the main screen lists a category's messages, syncs new ones, and opens one, marking it read. */
public class InboxJobTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void inboxListsCategorySyncsNewAndReadsOne() throws Exception {
        host.start();
        host.type(R.id.et_username, "kabaragent");
        host.type(R.id.et_password, "kabar123");
        host.tap(R.id.b_login);
        shadowOf(host.current()).clickMenuItem(R.id.action_inbox);
        host.settle();
        assertTrue(host.screen(), host.screen().endsWith("[dialog InboxMessageListDialog]\n"
                + "12/13/2026 04:45:00 PM\nHoliday hours\n12/09/2026 10:00:00 AM\nNew prices\n"));

        Thread.sleep(1100); // the server dates messages to the second
        AppHost.server().postMessage("kabaragent", "Profile", "Stock alert", "Vouchers are back.");
        // The open list dialog is dismissed so the next menu click builds a new list holding the
        // posted message.
        dialog().dismiss();
        shadowOf(host.current()).clickMenuItem(R.id.action_inbox);
        host.settle();
        assertTrue(host.screen(), host.screen().matches("(?s).*\nStock alert\n.*\nHoliday hours\n.*\nNew prices\n"));

        // A second Room handle on the same named database, with main-thread queries allowed so the
        // checks can block on the test thread.
        InboxMessageDao store = Room.databaseBuilder(app, CDatabase.class, "app_room_db").allowMainThreadQueries()
                .build().getInboxMessageDao();
        // Reading the holiday message must clear the flag of message 71 only; message 70 stays
        // new.
        assertTrue(store.getMessage(71).blockingGet().isNew());
        tapRow("Holiday hours");
        assertTrue(host.screen(), host.screen().endsWith("[dialog InboxMessageDialog]\nHoliday hours\n"));
        assertEquals("<html><body>The service desk closes at 18:00 on holidays.</body></html>",
                shadowOf((WebView) host.find(R.id.message_content)).getLastLoadDataWithBaseURL().data);
        assertFalse(store.getMessage(71).blockingGet().isNew());
        assertTrue(store.getMessage(70).blockingGet().isNew());
        // a link in it that no installed app opens is passed over
        WebView content = (WebView) host.find(R.id.message_content);
        // Makes the shadow application check that a matching activity exists for started intents.
        // The mailto link has none, and the client's true result means it handled the URL itself
        // instead of loading it.
        shadowOf(app).checkActivities(true);
        assertTrue(shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, "mailto:desk@example.com"));

        // a notification's message that the store does not hold shows nothing
        host.open(MainActivity.class, new Intent().putExtra("openMessage", new InboxMessage().setId(999)));
        assertTrue(host.screen(), host.screen().endsWith("[dialog InboxMessageDialog]\n"));
    }

    @Test
    public void emptyCategoryShowsItsEmptyState() {
        // Preferences set before start open the main screen already logged in, skipping the form.
        PreferenceSettings settings = PreferenceSettings.from(app);
        settings.setLoggedIn(true);
        settings.setLogin("sari");
        settings.setPassword("sari123");
        host.start();
        shadowOf(host.current()).clickMenuItem(R.id.action_inbox);
        host.settle();
        assertTrue(host.screen(), host.screen().endsWith("[dialog InboxMessageListDialog]\n"
                + app.getString(R.string.inbox_empty) + "\n"));
    }

    /**
     * Looks for the list dialog among the current activity's support fragments. If none is found,
     * it fails with the screen text to show where the app was.
     */
    private DialogFragment dialog() {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof InboxMessageListDialog) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no inbox on " + host.screen());
    }

    /** Taps the inbox row that shows the title. */
    private void tapRow(String title) {
        // Only laid-out rows are children of the RecyclerView, so the title must be on screen.
        // contentEquals compares the CharSequence text directly.
        RecyclerView list = (RecyclerView) host.find(R.id.list_of_messages);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((android.widget.TextView) row.findViewById(R.id.title)).getText())) {
                row.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
