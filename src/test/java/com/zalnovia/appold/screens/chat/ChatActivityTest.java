package com.zalnovia.appold.screens.chat;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.services.ussdreceiver.USSDService;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat message arriving over USSD is stored and notified; the notification opens its chat. */
public class ChatActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void chatMessageOverUssdIsNotifiedAndOpensTheChat() {
        PreferenceSettings.from(app).setRsId("RS1001");
        USSDService service = Robolectric.setupService(USSDService.class);
        show(service, "C.08125550001:Stok pulsa habis?");
        show(service, "C.08125550002:Halo");
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(2, notifications.size());

        // The notifications come in no set order; the first sender's is found by its title.
        Notification first = notifications.getAllNotifications().stream()
                .filter(n -> "08125550001".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))))
                .findFirst().get();
        host.open(ChatActivity.class, shadowOf(first.contentIntent).getSavedIntent());
        assertTrue(host.screen(), host.screen().contains("Stok pulsa habis?"));
        assertTrue(host.screen().contains("08125550001"));

        // With the chat on screen a new message only shows there.
        show(service, "C.08125550001:Masih ada");
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Masih ada"));
        assertEquals(2, notifications.size());

        // With no app that sends SMS the answer is not kept as sent, and the user is told.
        shadowOf(app).checkActivities(true);
        host.type(R.id.et_message, "Besok pagi");
        host.tap(R.id.b_send);
        assertEquals(app.getString(R.string.sms_center_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals("Besok pagi", ((EditText) host.find(R.id.et_message)).getText().toString());
        host.leave();
    }

    private static void show(USSDService service, String text) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setClassName("android.app.AlertDialog");
        event.getText().add(text);
        service.onAccessibilityEvent(event);
    }
}
