/*
 * Drives the app from login through the drawer's invite entry to the invite screen. It checks that
 * the screen shows the invitation text formatted with the user's id, and that the share button
 * launches a chooser wrapping a plain-text send of that same text.
 */
package com.zalnovia.appold.screens.share;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's invite item shares the app's invitation text, with the user's id. */
public class InviteActivityTest extends AppTest {

    @Test
    public void inviteFromTheMenuSharesTheInvitationText() {
        host.start();
        host.type(R.id.et_username, "sari");
        host.type(R.id.et_password, "sari123");
        host.tap(R.id.b_login);
        host.tap(R.id.b_menu);
        ExpandableListView menu = (ExpandableListView) host.find(R.id.lv_menu);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // Groups are compared by identity with the menu constant, so the click fires only for
            // the group whose item is that entry.
            if (adapter.getGroup(g) == MenuElement.INVITE_SHARE) {
                menu.performItemClick(null, g, g);
            }
        }
        host.settle();
        String text = host.current().getString(R.string.invite_text, "RS1002");
        assertTrue(host.current() instanceof InviteActivity);
        assertTrue(host.screen().contains(text));

        host.find(R.id.b_share).performClick();
        // The share button's chooser is the next activity the current activity was asked to start;
        // the actual send intent travels inside it as an extra.
        Intent chooser = shadowOf(host.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
