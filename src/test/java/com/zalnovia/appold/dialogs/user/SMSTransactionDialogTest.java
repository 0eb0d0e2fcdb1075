/*
 * Drives a full login through the UI for an account made at the server, then opens the drawer's
 * SMS transaction entry twice, first to register a phone and then to remove it. Each pass checks
 * one refused input and one success. A success is read from the latest toast and from the
 * has-phone flag in PreferenceSettings. tapMenu brings the entry on screen before tapping it, and
 * both passes rely on it.
 */
package com.zalnovia.appold.dialogs.user;

import android.app.Application;
import android.widget.ExpandableListView;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone for SMS transactions is registered and removed from the drawer's "SMS transaction". */
public class SMSTransactionDialogTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void phoneIsRegisteredAndRemoved() {
        // Creates the login at the server before the app starts, so the credentials typed below
        // are accepted.
        AppHost.newAccount("w8sms", "pww8sms", "081255500032");
        host.start();
        host.type(R.id.et_username, "w8sms");
        host.type(R.id.et_password, "pww8sms");
        host.tap(R.id.b_login);
        host.tap(R.id.b_menu);
        PreferenceSettings settings = PreferenceSettings.from(app);
        tapMenu(MenuElement.SMS_TRANSACTION);

        host.type(R.id.et_phone, "081355550001");
        host.tap(R.id.b_register);
        // Registering with only a phone is refused with the mandatory-fields alert, which must be
        // closed with b_ok before typing goes on.
        assertTrue(host.screen(), host.screen().contains(app.getString(R.string.mandatory_fields)));
        host.tap(R.id.b_ok);
        host.type(R.id.et_password, "sms123");
        host.tap(R.id.b_register);
        assertEquals(app.getString(R.string.sms_phone_registered), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isHasPhone());

        // Reopened from the drawer for the removal pass.
        tapMenu(MenuElement.SMS_TRANSACTION);
        host.type(R.id.et_phone, "081355550002");
        host.tap(R.id.b_remove);
        // A number other than the registered one is refused with a message that names that number.
        assertTrue(host.screen(), host.screen().contains("081355550002 is not registered"));
        host.tap(R.id.b_ok);
        host.type(R.id.et_phone, "081355550001");
        host.tap(R.id.b_remove);
        assertEquals(app.getString(R.string.sms_phone_removed), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isHasPhone());
    }

    /** Scrolls the drawer to the entry, as the user does, and taps it. */
    private void tapMenu(MenuElement element) {
        // Walks every group and selects the one whose adapter item is the element itself, compared
        // by identity. If none matches, nothing is selected and tapRow looks for the title on the
        // screen as it is.
        ExpandableListView menu = (ExpandableListView) host.find(R.id.lv_menu);
        for (int group = 0; group < menu.getExpandableListAdapter().getGroupCount(); group++) {
            if (menu.getExpandableListAdapter().getGroup(group) == element) {
                menu.setSelectedGroup(group);
            }
        }
        // Lets the list lay out the selected group before the row is looked up by its title text.
        host.settle();
        host.tapRow(app.getString(element.getTitleResId()));
    }
}
