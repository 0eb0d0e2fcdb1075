/*
 * Exercises the account jobs that the main menu leads to: changing the password, registering a
 * down-line account, showing account details, changing level, email and wish, and logging out.
 * Each test stores the login in PreferenceSettings, starts the app and opens the menu. It then
 * drives the forms by view id and checks what the screen or latest toast says, what the
 * preferences now hold and, through serverLogin, whether the backend accepts a login. Most tests
 * create a fresh account so their password and level changes stay apart; the down-line test uses
 * the agent account because it checks a balance deduction.
 */
package com.zalnovia.appold.screens.main.menu.element;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.services.jabber.JabberService;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs that the main screen's menu opens. */
public class AccountMenuJobTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The test code and the app share these preferences, so values written here are what the app
     * reads on start, and values the app writes can be asserted afterwards.
     */
    private final PreferenceSettings prefs = PreferenceSettings.from(app);
    /**
     * Kept so the logout test can check that this first activity is finishing.
     */
    private Activity home;

    /** Logs in (a fresh account of its own when login is null) as the app stores it; opens the menu. */
    private String openMenu(String login, String password) {
        if (login == null) {
            // The nanoTime suffix keeps generated logins distinct between runs: "w1" followed by
            // up to nine digits.
            login = "w1" + System.nanoTime() % 1000000000L;
            AppHost.newAccount(login, password, "0878" + System.nanoTime() % 100000000L);
        }
        // Marking the user as logged in with stored credentials lets the app start past the login
        // form.
        prefs.setLoggedIn(true);
        prefs.setLogin(login);
        prefs.setPassword(password);
        home = host.start();
        host.tap(R.id.b_menu);
        return login;
    }

    /**
     * Asks the backend directly through a new repository; blockingGet rethrows a failed login as a
     * RuntimeException, which is reported as false.
     */
    private boolean serverLogin(String login, String password) {
        try {
            new AccountRepositoryImpl(CApplication.getApp().getRetrofitService(), new CrashlyticsRepositoryImpl(app))
                    .login(login, password).blockingGet();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private String toast() {
        // String.valueOf turns a missing toast into the text "null", so a comparison fails with a
        // readable message.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordFromTheMenu() {
        String login = openMenu(null, "old1");
        host.tapMenu(app.getString(R.string.change_password));
        host.type(R.id.change_pwd_current_pwd, "old1");
        host.type(R.id.change_pwd_new_pwd, "new1");
        host.type(R.id.change_pwd_repeat_pwd, "new2");
        host.tap(R.id.change_pwd_submit);
        // A mismatched repeat keeps the user on the form with an error and leaves the server
        // password unchanged, as the next check shows.
        assertTrue(host.screen().contains(app.getString(R.string.password_differents)));
        assertTrue(serverLogin(login, "old1"));
        host.type(R.id.change_pwd_repeat_pwd, "new1");
        host.tap(R.id.change_pwd_submit);
        assertEquals(app.getString(R.string.password_changed), toast());
        // A successful change closes the form.
        assertTrue(host.current().isFinishing());
        assertTrue(serverLogin(login, "new1"));
        assertFalse(serverLogin(login, "old1"));
    }

    @Test
    public void registerDownLineStoresTheNewBalance() {
        openMenu("agent1", "secret1");
        // Read before registering because the new balance is compared against it.
        int before = prefs.getBalance();
        host.tapMenu(app.getString(R.string.menu_member_registration));
        String login = "w1d" + System.nanoTime() % 100000000L;
        host.type(R.id.et_username, login);
        host.type(R.id.et_password, "down1");
        host.type(R.id.et_shopname, "Toko " + login);
        host.type(R.id.et_contact, "Ani");
        host.tap(R.id.b_ok);
        // Submitting without accepting the terms must not create the account, as the server login
        // that follows shows.
        assertTrue(host.screen().contains(app.getString(R.string.must_agree_term)));
        assertFalse(serverLogin(login, "down1"));
        host.tap(R.id.b_ok); // the alert's Ok
        ((CheckBox) host.find(R.id.agree_term)).setChecked(true);
        host.tap(R.id.b_ok);
        assertEquals(app.getString(R.string.registry_downline_success), toast());
        // Registering a down-line costs 25000, so the stored balance drops by exactly that amount.
        assertEquals(before - 25000, (int) prefs.getBalance());
        assertTrue(serverLogin(login, "down1"));
    }

    @Test
    public void myAccountShowsTheRefreshedDetails() {
        String login = openMenu(null, "acc1");
        // A stale email is stored first so the checks below show that the screen uses details from
        // the server rather than the cached value.
        prefs.setEmail("stale@example.com");
        host.tapMenu(app.getString(R.string.menu_my_account));
        String screen = host.screen();
        // The screen dump is passed as the message so a failure prints it.
        assertTrue(screen, screen.contains("[MyAccountActivity]\n" + login + "\nRS"));
        assertTrue(screen.contains("\n" + login + "@example.com\nACTIVE\n"));
        assertTrue(screen.contains("\n" + app.getString(R.string.level_agent) + "\n"));
    }

    @Test
    public void levelEmailAndWishReachTheServer() {
        openMenu(null, "lvl1");
        host.tapMenu(app.getString(R.string.change_level));
        ((RadioButton) host.find(R.id.rb_level_personal)).setChecked(true);
        host.tap(R.id.b_ok);
        // Moving to the personal level needs no terms, and the server reports a fee of 0.
        assertEquals("Your level is now PERSONAL (fee 0)", toast());
        assertEquals("PERSONAL", prefs.getLevel());
        host.tapMenu(app.getString(R.string.change_level));
        ((RadioButton) host.find(R.id.rb_level_agent)).setChecked(true);
        host.tap(R.id.b_ok);
        // Going back up to agent without ticking the terms is refused, and the stored level stays
        // unchanged.
        assertEquals(app.getString(R.string.must_agree_term), toast());
        assertEquals("PERSONAL", prefs.getLevel());
        ((CheckBox) host.find(R.id.cb_agree_term)).setChecked(true);
        host.tap(R.id.b_ok);
        // With the terms accepted the level changes, and the stored value is the server's name for
        // it.
        assertEquals("RESELLER", prefs.getLevel());

        host.tapMenu(app.getString(R.string.menu_registry_email));
        host.type(R.id.et_email, "w1-at-example");
        host.tap(R.id.b_ok);
        // An address without "@" is rejected with the format message.
        assertEquals(app.getString(R.string.email_wrong_format), toast());
        host.type(R.id.et_email, "w1@example.com");
        host.tap(R.id.b_ok);
        assertEquals(app.getString(R.string.registry_email_success), toast());

        host.tapMenu(app.getString(R.string.menu_wish_list));
        host.tap(R.id.b_ok);
        // An empty wish is refused with the mandatory-fields notice.
        assertTrue(host.screen().contains(app.getString(R.string.mandatory_fields)));
        host.type(R.id.et_wish_text, "More game vouchers");
        host.tap(R.id.b_ok);
        assertTrue(host.screen().contains("Thank you, your wish no. "));
    }

    @Test
    public void logoutClearsTheLoginAndStopsTheChat() {
        openMenu(null, "out1");
        host.tapMenu(app.getString(R.string.logout));
        assertTrue(host.current() instanceof AuthActivity);
        assertFalse(prefs.getLoggedIn());
        assertEquals("", prefs.getLogin());
        // Logging out also stops the chat service, as the record of stopped services shows.
        assertEquals(JabberService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Back on the login screen leaves the app: no logged-in home stays behind it.
        assertTrue(home instanceof MainActivity);
        assertTrue(home.isFinishing());
    }
}
