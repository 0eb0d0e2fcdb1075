/*
 * Runs BuyBalanceInteractorImpl with real repositories against the server replacement. It covers
 * preparing a card or M-Saku screen for a deposit, then confirming the returned result and
 * crediting the balance. Before each test the user is marked logged in, the SQL store is opened,
 * and the user info is fetched once. The interactor's refresh callback counts its calls in
 * refreshes and fetches the user info again. The tests check that the M-Saku setting picks the
 * screen. They check that a deposit is credited only after the server marks it paid, and only
 * once. They also check that results the interactor cannot match end in errors.
 */
package com.zalnovia.appold.business.buydeposit;

import android.content.Context;
import android.content.Intent;

import com.lid.android.commons.db.AppDatabase;
import com.lid.android.commons.db.RawResourceSchemeLoader;
import com.zalnovia.app.AppHost;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.CApplication;
import com.zalnovia.app.domain.user.UserInteractorImpl;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl;
import com.zalnovia.app.repositories.common.SettingsRepositoryImpl;
import com.zalnovia.app.R;
import com.zalnovia.app.data.network.util.ServerException;
import com.zalnovia.appold.data.repositories.buybalance.BuyBalanceRepositoryImpl;
import com.zalnovia.appold.data.repositories.buybalance.DepositDBRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.db.DepositDBFacade;
import com.zalnovia.appold.domain.deposit.DepositMSakuModel;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.screens.payment.CreditCardActivity;
import com.zalnovia.appold.screens.payment.msaku.MSakuListOfCardsActivity;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.AppException;
import com.zalnovia.appold.tools.InternalException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Buying balance by card (BuyBalanceInteractorImpl) with the app's own repositories against the
 * server replacement, as user "sari".
 */
public class BuyBalanceInteractorImplTest extends AppTest {

    /**
     * Request codes given to the interactor; prepared screens carry them, and checkBuyBalance
     * rejects results under any other code, as 1003 shows.
     */
    private static final int REQ_CARD = 1001;
    private static final int REQ_MSAKU = 1002;

    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferenceSettings settings = PreferenceSettings.from(context);
    /**
     * Calls of the refresh callback; it stays 0 while a deposit is credited directly and becomes 1
     * when a repeated check is refused.
     */
    private int refreshes;
    private BuyBalanceInteractorImpl interactor;

    @Before
    public void login() {
        settings.setLoggedIn(true);
        settings.setLogin("sari");
        settings.setPassword("sari123");
        AppDatabase.init(context, "app_db.sql", new RawResourceSchemeLoader(R.raw.database));
        // The user info refresh the main screen does (MainTabsActivity.updateUserInfo).
        UserInteractorImpl user = new UserInteractorImpl(new AccountRepositoryImpl(
                CApplication.getApp().getRetrofitService(), new CrashlyticsRepositoryImpl(context)),
                new SettingsRepositoryImpl(context));
        // Fetching once here sets the starting balance that the tests read from settings.
        user.updateUserInfo().blockingAwait();
        interactor = new BuyBalanceInteractorImpl(context, REQ_CARD, REQ_MSAKU, new BuyBalanceRepositoryImpl(), () -> {
            refreshes++;
            user.updateUserInfo().blockingAwait();
        }, new UserInfoRepositoryImpl(context), new DepositDBRepositoryImpl());
    }

    /**
     * Unpacks the deposit carried by the card screen's intent, after checking that the screen was
     * prepared under REQ_CARD.
     */
    private DepositJSONElement prepareCard(String amount) {
        ActivityForResult card = interactor.prepareCreditCardScreen(amount).blockingFirst();
        assertEquals(REQ_CARD, card.getRequestId());
        return CreditCardActivity.getDepositData(card.getIntent());
    }

    @Test
    public void theServerSettingChoosesTheCardPageOrMSaku() {
        DepositJSONElement deposit = prepareCard("100000");
        // The card path creates a deposit of kind 3 in status Pending; the M-Saku path below gives
        // kind 5.
        assertEquals(3, deposit.getKind());
        assertEquals("Pending", deposit.getStatus());

        // With M-Saku processing on, the same call returns the M-Saku card list screen under
        // REQ_MSAKU instead of the card page.
        settings.setMSakuProcessing(true);
        ActivityForResult msaku = interactor.prepareCreditCardScreen("200000").blockingFirst();
        assertEquals(REQ_MSAKU, msaku.getRequestId());
        assertEquals(MSakuListOfCardsActivity.class.getName(), msaku.getIntent().getComponent().getClassName());
        DepositMSakuModel model = (DepositMSakuModel) msaku.getIntent().getSerializableExtra("ARG_MSAKU_DEPOSIT_DATA");
        assertEquals(5, model.getDepositJSONElement().getKind());
        // A result under REQ_MSAKU counts as a card payment result; one under 1003 does not.
        assertTrue(interactor.isActivityResultCreditCardPayment(REQ_MSAKU));
        assertFalse(interactor.isActivityResultCreditCardPayment(1003));

        // Below the server's minimum card amount the server refuses; nothing is prepared.
        try {
            // The refusal is thrown by the call itself, before any subscription, so it is caught
            // here rather than seen through test().
            interactor.prepareCreditCardScreen("1000");
            fail();
        } catch (RuntimeException e) {
            assertEquals("The minimum amount is 50000", e.getMessage());
        }
    }

    @Test
    public void aDepositIsCreditedOnlyOncePaidAndOnce() throws IOException {
        DepositJSONElement deposit = prepareCard("100000");
        // Confirmation needs the deposit in the local deposit store; aResultItCannotConfirmFails
        // shows the error when it is absent.
        new DepositDBFacade().insertObject(deposit); // as the card page does
        Intent result = CreditCardActivity.createIntent(context, deposit);
        int balance = settings.getBalance();

        // The card service has not paid: the server's error passes, nothing is credited.
        interactor.checkBuyBalance(REQ_CARD, result).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(ServerException.class);
        // The failed check leaves the local deposit pending and the balance unchanged.
        assertTrue(new DepositDBFacade().isPending(deposit.getPaymentId()));
        assertEquals(balance, (int) settings.getBalance());

        // Marks the deposit paid on the server replacement; the next check credits 100000 once and
        // clears the pending flag, without calling the refresh callback.
        AppHost.server().payDeposit(deposit.getPaymentId());
        interactor.checkBuyBalance(REQ_CARD, result).blockingAwait();
        assertEquals(balance + 100000, (int) settings.getBalance());
        assertFalse(new DepositDBFacade().isPending(deposit.getPaymentId()));
        assertEquals(0, refreshes);

        // Checked again, the server answers 134 (already processed): the user info is refreshed
        // instead, and the local deposit is still confirmed.
        interactor.checkBuyBalance(REQ_CARD, result).blockingAwait();
        // The refused repeat calls the refresh callback once, and the balance it fetches is still
        // the starting balance plus 100000, so the deposit was not credited twice.
        assertEquals(1, refreshes);
        assertEquals(balance + 100000, (int) settings.getBalance());
    }

    @Test
    public void aResultItCannotConfirmFails() throws IOException {
        // This deposit is never inserted into the local deposit store, which is what makes the
        // second check below fail.
        DepositJSONElement deposit = prepareCard("150000");
        Intent result = CreditCardActivity.createIntent(context, deposit);
        // Another screen's result.
        interactor.checkBuyBalance(1003, result).test().assertError(InternalException.class);
        // Paid, but not in the local deposit store: DepositDBFacade.confirmPayment is false.
        AppHost.server().payDeposit(deposit.getPaymentId());
        // awaitDone gives the network call up to 10 seconds before the AppException from the
        // failed local confirmation is checked.
        interactor.checkBuyBalance(REQ_CARD, result).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(AppException.class);
    }
}
