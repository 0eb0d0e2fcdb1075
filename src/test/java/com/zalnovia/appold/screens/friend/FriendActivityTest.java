/*
 * Logs in through the form and opens the friends screen, with the phone contacts set through
 * AppHost.contacts as name and number pairs. The first test expects only contacts the server knows
 * to be listed, with each number reduced to digits and a leading 0. For example, "+62
 * 812-9876-5432" shows as "081298765432". It also expects a row's top-up to open the phone payment
 * screen for that number. The second test has no known contact and expects the invite button in
 * place of the list.
 */
package com.zalnovia.appold.screens.friend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.providers.PaymentPhoneActivity;
import com.zalnovia.appold.screens.share.InviteActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The contacts who use the app, checked at the server, and a top-up for one of them. */
public class FriendActivityTest extends AppTest {

    private void openFriends() {
        host.start();
        host.type(R.id.et_username, "agent1");
        host.type(R.id.et_password, "secret1");
        host.tap(R.id.b_login);
        host.tap(R.id.b_friends);
    }

    @Test
    public void appUsersAmongContactsAreListedAndATopUpOpensThePhonePayment() {
        AppHost.contacts("Sari", "+62 812-9876-5432", "Nobody", "0811 000 111", "Budi", "0812 3456 7890");
        openFriends();
        String screen = host.screen();
        System.out.println("J40a " + screen);
        // Only the contents of each row are checked here: the name, then the number as digits
        // only.
        assertTrue(screen.contains("Budi\n081234567890\n") && screen.contains("Sari\n081298765432\n"));
        assertFalse(screen.contains("Nobody"));

        RecyclerView list = (RecyclerView) host.find(R.id.rv_contacts);
        // Assumes the second laid-out row holds this contact; the name check below guards that.
        View sari = list.getChildAt(1);
        assertEquals("Sari", ((TextView) sari.findViewById(R.id.tv_name)).getText().toString());
        sari.findViewById(R.id.b_top_up).performClick();
        host.settle();
        System.out.println("J40b " + host.screen());
        assertTrue(host.current() instanceof PaymentPhoneActivity);
        assertTrue(host.screen().contains("081298765432"));
    }

    @Test
    public void withoutAppUsersTheInviteButtonShowsAndOpensTheInvitation() {
        AppHost.contacts("Nobody", "0811 000 111");
        openFriends();
        // With nobody to list, the list is hidden and the invite button is shown.
        assertTrue(host.find(R.id.b_invite).isShown());
        assertFalse(host.find(R.id.rv_contacts).isShown());
        host.tap(R.id.b_invite);
        assertTrue(host.current() instanceof InviteActivity);
    }
}
