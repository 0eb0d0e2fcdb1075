/*
 * Follows a fresh account through chat registration. After login no chat service runs and price
 * requests fail. Then the cluster ids load, registering the SIM stores the chat login and PIN and
 * starts the chat service, and prices load. Logging out from the drawer stops the service and
 * returns to the login screen. Requests go through the current screen's RoboSpice manager via run,
 * and started drains the shadow's queue of started services, so each check sees only starts since
 * the last one.
 */
package com.zalnovia.appold.services.jabber;

import android.app.Application;
import android.widget.ExpandableListView;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.screens.main.menu.MenuElement;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.appold.domain.jabber.ClusterId;
import com.zalnovia.appold.domain.jabber.JBRegResponse;
import com.zalnovia.appold.domain.jabber.JBRegistrationData;
import com.zalnovia.appold.domain.jabber.JBTrxData;
import com.zalnovia.appold.network.jabber.GetClusterIDsRequest;
import com.zalnovia.appold.network.jabber.GetPricesRequest;
import com.zalnovia.appold.network.jabber.JBRegisterRequest;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.settings.JBSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SIM is registered for chat transactions, the chat client starts with its credentials and servers, its data loads, and logout stops it. */
public class JabberServiceTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void registeredSimStartsTheChatClientUntilLogout() {
        // The subscriber id and operator give the emulated phone a SIM and a network before the
        // app starts.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("510109990000001");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("51010");
        // A new server account, so no chat credentials exist for it yet.
        AppHost.newAccount("w8chip", "pww8chip", "081255500033");
        host.start();
        host.type(R.id.et_username, "w8chip");
        host.type(R.id.et_password, "pww8chip");
        host.tap(R.id.b_login);
        assertFalse("no chat credentials yet", started(JabberService.class));
        assertTrue(run(new GetPricesRequest(app)) instanceof SpiceException);

        // The server offers two cluster ids.
        assertEquals(2, ((ClusterId.List) run(new GetClusterIDsRequest(app))).size());
        JBRegResponse chip = (JBRegResponse) run(new JBRegisterRequest(app, new JBRegistrationData(
                "081399990001", "Kopi chip", "081377788899", "kopi@example.com", "PULSA", "1", "4321")));
        // The chat login stored locally is the user name from the registration reply, and the
        // stored PIN is the one sent in the registration data.
        assertEquals(chip.getJBUser(), JBSettings.from(app).getChatAuthParams().getLogin());
        assertEquals("4321", JBSettings.from(app).getPin());
        assertTrue(started(JabberService.class));
        JBTrxData prices = (JBTrxData) run(new GetPricesRequest(app));
        assertEquals("S10", prices.getPrices().get(0).getProductId());
        assertEquals(2, prices.getPrices().size());

        host.tap(R.id.b_menu);
        tapMenu(MenuElement.LOGOUT);
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(JabberService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(host.current() instanceof AuthActivity);
    }

    private boolean started(Class<?> service) {
        boolean found = false;
        // Pulls every queued started-service intent, so the queue is empty afterwards; intents
        // without a component never match.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            found |= intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName());
        }
        return found;
    }

    /** Runs the request on the screen's own RoboSpice manager, as the chat screens would; the result or the failure. */
    private <T> Object run(SpiceRequest<T> request) {
        AtomicReference<Object> out = new AtomicReference<>();
        ((GeneralActivity) host.current()).getSpiceManager().execute(request, new RequestListener<T>() {
            @Override
            public void onRequestFailure(SpiceException e) {
                out.set(e);
            }

            @Override
            public void onRequestSuccess(T result) {
                out.set(result);
            }
        });
        // Polls up to 400 times at 25 ms, about 10 s, idling the main looper each time so listener
        // callbacks posted there run. A null result cannot be told apart from a timeout and also
        // returns null.
        for (int i = 0; i < 400 && out.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return out.get();
    }

    /** Scrolls the drawer to the entry, as the user does, and taps it. */
    private void tapMenu(MenuElement element) {
        ExpandableListView menu = (ExpandableListView) host.find(R.id.lv_menu);
        for (int group = 0; group < menu.getExpandableListAdapter().getGroupCount(); group++) {
            if (menu.getExpandableListAdapter().getGroup(group) == element) {
                // Selecting the group scrolls the drawer to it, so its row is on screen when
                // tapped by its title text.
                menu.setSelectedGroup(group);
            }
        }
        host.settle();
        host.tapRow(app.getString(element.getTitleResId()));
    }
}
