/*
 * Runs the login screen against the test server on a phone-sized screen: field checks, a server
 * error, a forced password change, the forgot-password dialog, and registration that ends in a
 * login. serverLogin calls the account repository directly, outside the UI, to learn whether the
 * server still accepts a password. assertShows matches one whole screen line.
 */
package com.zalnovia.app.presentation.view.login;

import android.app.Application;
import android.widget.EditText;

import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl;
import com.zalnovia.appold.screens.main.MainActivity;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login screen and what it opens, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h640dp")
public class LoginJobTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the app's own Retrofit service and used only by serverLogin.
     */
    private final AccountRepositoryImpl accounts = new AccountRepositoryImpl(
            CApplication.getApp().getRetrofitService(), new CrashlyticsRepositoryImpl(app));

    /**
     * Returns true when the server accepts the pair and false when the call throws. blockingGet
     * throws a failed Single's error as an unchecked exception, so a refusal lands in the catch.
     */
    private boolean serverLogin(String login, String password) {
        try {
            accounts.login(login, password).blockingGet();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Surrounding the text with newlines makes it match a full line, not part of a longer one.
     */
    private void assertShows(String text) {
        String screen = host.screen();
        assertTrue(screen, screen.contains("\n" + text + "\n"));
    }

    @Test
    public void loginChecksFieldsShowsServerErrorAndStoresTheUser() {
        // Each missing field is reported alone, username before password. A wrong password shows
        // the server's message. The right one opens the main screen and stores the login, reseller
        // ID and level the server returns.
        PreferenceSettings prefs = PreferenceSettings.from(app);
        host.start();
        host.assertOnScreen(R.id.logo_layout, R.id.b_login, R.id.b_registration, R.id.b_forgot_password);
        host.tap(R.id.b_login);
        assertShows(app.getString(R.string.username_is_empty));
        host.type(R.id.et_username, "agent1");
        host.tap(R.id.b_login);
        assertShows(app.getString(R.string.password_is_empty));
        host.type(R.id.et_password, "wrong");
        host.tap(R.id.b_login);
        assertShows("Wrong user name or password");
        host.type(R.id.et_password, "secret1");
        host.tap(R.id.b_login);
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(prefs.getLoggedIn());
        assertEquals("agent1", prefs.getLogin());
        assertEquals("RS1001", prefs.getRsId());
        assertEquals("RESELLER", prefs.getLevel());
        assertShows("Rp " + prefs.getBalance());
    }

    @Test
    public void forcedChangeLogsInWithTheNewPassword() {
        host.start();
        host.type(R.id.et_username, "newagent");
        host.type(R.id.et_password, "temp123");
        host.tap(R.id.b_login);
        host.assertOnScreen(R.id.logo_layout, R.id.change_pwd_submit);
        host.type(R.id.change_pwd_current_pwd, "temp123");
        host.type(R.id.change_pwd_new_pwd, "fresh1");
        host.type(R.id.change_pwd_repeat_pwd, "fresh2");
        host.tap(R.id.change_pwd_submit);
        assertShows(app.getString(R.string.password_differents));
        host.type(R.id.change_pwd_repeat_pwd, "fresh1");
        host.tap(R.id.change_pwd_submit);
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("fresh1", PreferenceSettings.from(app).getPassword());
        assertFalse(serverLogin("newagent", "temp123"));
    }

    @Test
    public void forgotPasswordAsksTheServerForThatUser() {
        host.start();
        // The same id both opens the dialog and submits it. After the unknown-user reply, one tap
        // brings the dialog back for the second name.
        host.tap(R.id.b_forgot_password);
        host.tap(R.id.b_forgot_password);
        assertShows("[dialog ForgetPassDialog]");
        host.type(R.id.et_username, "nobody1");
        host.tap(R.id.b_forgot_password);
        assertShows("Unknown user nobody1");
        host.tap(R.id.b_forgot_password);
        host.type(R.id.et_username, "sari");
        host.tap(R.id.b_forgot_password);
        assertShows(app.getString(R.string.forgetpass_success_msg));
    }

    @Test
    public void registerChecksFieldsThenOpensLoginWithThePhone() throws Exception {
        // The clock's nanoseconds keep the number unlikely to repeat between runs. For example, a
        // remainder of 1234567 gives 08991234567.
        String phone = "0899" + System.nanoTime() % 10000000L;
        host.start();
        host.tap(R.id.b_registration);
        host.assertOnScreen(R.id.logo_layout, R.id.b_register);
        // Registration checks, in order: phone, contact, a present email, then the email's format.
        host.tap(R.id.b_register);
        assertShows(app.getString(R.string.phone_number_is_empty));
        host.type(R.id.et_phone, phone);
        host.tap(R.id.b_register);
        assertShows(app.getString(R.string.contact_is_empty));
        host.type(R.id.et_contact, "Wati");
        host.tap(R.id.b_register);
        assertShows(app.getString(R.string.email_is_empty));
        host.type(R.id.et_email, "wati-at-example");
        host.tap(R.id.b_register);
        assertShows(app.getString(R.string.email_wrong_format));
        host.type(R.id.et_email, "wati@example.com");
        host.tap(R.id.b_register);
        assertShows(app.getString(R.string.registration_success_title));
        // The login screen opens with the phone as username, its leading 0 replaced by 62. For
        // example, 08991234567 becomes 628991234567.
        assertEquals("62" + phone.substring(1), ((EditText) host.find(R.id.et_username)).getText().toString());
        // The prefilled login logs in with the password that the server's SMS tells.
        host.type(R.id.et_password, AppHost.server().lastSms(phone).replaceAll(".*password: ", ""));
        host.tap(R.id.b_login);
        assertTrue(host.screen(), host.current() instanceof MainActivity);
    }
}
