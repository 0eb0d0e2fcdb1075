/*
 * Checks USSDHelper and USSDService against Realm files seeded directly: requests in ussd.realm
 * with a status, start and lifetime end, and transactions in ussd_history.realm. One test traces
 * which pending request a reply goes to. One shows that only one request may be dialled at a time.
 * One shows that the service routes dialog texts first to chats and otherwise to the user's newest
 * transaction. Helpers read rows back as short strings, so assertions compare whole states.
 */
package com.zalnovia.appold.services.ussdreceiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import com.zalnovia.app.AppTest;
import com.zalnovia.appold.domain.ussd.RealmUSSD;
import com.zalnovia.appold.domain.ussd.RealmUSSDTransaction;
import com.zalnovia.appold.screens.chat.ChatHelper;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.RealmUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityService;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the USSD reply capture: request/reply matching, one request at a time, the listener chain. */
public class USSDHelperTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void user() {
        // The service only writes replies to transactions of this user id.
        PreferenceSettings.from(app).setRsId("RS1001");
    }

    @Test
    public void replyGoesToOldestLivePendingRequestElseNewestPending() {
        long now = System.currentTimeMillis();
        // Request 1 ended long ago, while 2 and 3 are live, 2 the older. The first reply goes to 2
        // with status 1, the expired 1 is set to -1 and 3 stays pending at 0. The next reply takes
        // 3, and the third finds nothing pending and is refused.
        pending(1, now - 300000, now - 200000);
        pending(2, now - 2000, now + 100000);
        pending(3, now - 1000, now + 100000);

        assertTrue(USSDHelper.saveIncomingMessage(app, "Saldo 5000"));
        assertEquals("1:Saldo 5000", row(2));
        assertEquals("-1:null", row(1));
        assertEquals("0:null", row(3));
        assertTrue(USSDHelper.saveIncomingMessage(app, "Saldo 4000"));
        assertEquals("1:Saldo 4000", row(3));
        assertFalse(USSDHelper.saveIncomingMessage(app, "nobody asked"));

        // No live request left: the newest expired pending one takes the reply, older expired ones go to -1.
        pending(4, now - 90000, now - 80000);
        pending(5, now - 60000, now - 50000);
        assertTrue(USSDHelper.saveIncomingMessage(app, "late"));
        assertEquals("1:late", row(5));
        assertEquals("-1:null", row(4));
    }

    @Test
    public void executeUssdDialsOneRequestAtATimeAndGetsItsReply() throws Exception {
        // Returns the new request's id and dials it as an ACTION_CALL with the # encoded.
        long id = USSDHelper.executeUSSD(app, "*123*1234#", 120000);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:*123*1234%23", call.getDataString());
        try {
            // While the first request is pending a second call throws and dials nothing.
            USSDHelper.executeUSSD(app, "*124#", 120000);
            fail("a second request while one is pending");
        } catch (USSDHelper.MakeUSSDCallException expected) {
            assertNull(shadowOf(app).getNextStartedActivity());
        }
        // The response reads as empty until a reply is saved.
        assertEquals("", USSDHelper.getResponse(app, id).blockingFirst());
        USSDHelper.saveIncomingMessage(app, "Sukses");
        assertEquals("Sukses", USSDHelper.getResponse(app, id).blockingFirst());
        // Once answered the request no longer blocks, and the next id is one more.
        assertEquals(id + 1, USSDHelper.executeUSSD(app, "*125#", 120000));
    }

    @Test
    public void serviceHandsDialogTextsToChatThenRepliesThenTransactionLog() {
        USSDService service = Robolectric.setupService(USSDService.class);
        long now = System.currentTimeMillis();
        // Two transactions belong to RS1001 and one, the newest, to another user.
        transaction("RS1001", now - 2000);
        transaction("RS1001", now - 1000);
        transaction("RS2002", now);

        show(service, "C.5551234:Kirim 10rb ke 0812");
        show(service, "C.123:too short a number");
        // Not a chat and no pending request: it falls through to the newest unsynced transaction of this user.
        assertEquals("null|C.123:too short a number|null", responses());
        show(service, "C.5551234:two\nlines");
        show(service, "Sisa pulsa Rp 5000");

        // A C. prefix with the number 5551234 made a chat, while 123 did not.
        assertNotNull(ChatHelper.getChatId(app, "RS1001", "5551234"));
        assertNull(ChatHelper.getChatId(app, "RS1001", "123"));
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The first notification carries the text after the colon of the first chat message.
        assertEquals("Kirim 10rb ke 0812", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Exactly one global action was performed across the four dialogs.
        assertEquals(1, ((ShadowAccessibilityService) Shadow.extract(service)).getGlobalActionsPerformed().size());

        // The balance text overwrote the same transaction, the newest of RS1001, while the RS2002
        // one stays untouched.
        assertEquals("null|Sisa pulsa Rp 5000|null", responses());
    }

    /**
     * Seeds a pending request, status 0, with its own start and lifetime end.
     */
    private void pending(long id, long start, long end) {
        RealmUtils.safeTransaction(app, "ussd.realm", realm -> {
            RealmUSSD ussd = realm.createObject(RealmUSSD.class);
            ussd.setId(id);
            ussd.setStatus(0);
            ussd.setStartDate(start);
            ussd.setLifeTimeEnd(end);
        });
    }

    /**
     * Reads a request as its status and response joined by a colon; a missing response prints as
     * null.
     */
    private String row(long id) {
        Realm realm = Realm.getInstance(app, "ussd.realm");
        try {
            RealmUSSD ussd = realm.where(RealmUSSD.class).equalTo("id", id).findFirst();
            return ussd.getStatus() + ":" + ussd.getUssdResponse();
        } finally {
            realm.close();
        }
    }

    private void transaction(String userId, long time) {
        RealmUtils.safeTransaction(app, "ussd_history.realm", realm -> {
            RealmUSSDTransaction transaction = realm.createObject(RealmUSSDTransaction.class);
            transaction.setUserId(userId);
            transaction.setTime(time);
            transaction.setUssdCommand("*888#");
        });
    }

    /**
     * Lists the transactions' responses in time order joined by |, with null for unanswered ones.
     */
    private String responses() {
        Realm realm = Realm.getInstance(app, "ussd_history.realm");
        try {
            StringBuilder out = new StringBuilder();
            for (RealmUSSDTransaction transaction : realm.where(RealmUSSDTransaction.class).findAllSorted("time")) {
                out.append(out.length() == 0 ? "" : "|").append(transaction.getUssdResponse());
            }
            return out.toString();
        } finally {
            realm.close();
        }
    }

    static void show(USSDService service, String text) {
        // Builds the window-change event an alert dialog raises, with one text, and hands it
        // straight to the service.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setClassName("android.app.AlertDialog");
        event.getText().add(text);
        service.onAccessibilityEvent(event);
    }
}
