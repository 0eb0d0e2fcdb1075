/*
 * Exercises BillPaymentInteractorImpl with a real BillPaymentRepositoryImpl in two parts. First
 * comes the local check of the fields a bill needs. Then comes the card payment path, which must
 * end in an error when the amount is missing or the server's check refuses it. bill() builds a
 * PDAMBDG bill whose product is parsed from JSON with only productId set.
 */
package com.zalnovia.appold.business.bill;

import com.google.gson.Gson;
import com.zalnovia.app.AppTest;
import com.zalnovia.appold.data.repositories.bill.BillPaymentRepositoryImpl;
import com.zalnovia.appold.domain.billing.BillRequestParams;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.settings.PreferenceSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bill checks: the fields a payment needs, and the server check before a card payment. */
public class BillPaymentInteractorImplTest extends AppTest {

    private final BillPaymentInteractorImpl interactor = new BillPaymentInteractorImpl(
            new BillPaymentRepositoryImpl(), null);

    /**
     * Each call builds a new bill, so setting debt on one case does not leak into another.
     */
    private static BillRequestParams bill(String account, String amount) {
        return new BillRequestParams()
                .setProduct(new Gson().fromJson("{\"productId\":\"PDAMBDG\"}", ProductPrice.class))
                .setAccountId(account)
                .setAmountValue(amount);
    }

    @Test
    public void aPaymentNeedsProductAccountAmountAndADebtUserForADebt() {
        assertTrue(interactor.isBillRequestParamsCorrect(bill("5550001", "66500")));
        // An empty account id or an empty amount each make the bill incorrect.
        assertFalse(interactor.isBillRequestParamsCorrect(bill("", "66500")));
        assertFalse(interactor.isBillRequestParamsCorrect(bill("5550001", "")));
        // A bill marked as debt is rejected until a debt user is named, as the next line shows.
        assertFalse(interactor.isBillRequestParamsCorrect(bill("5550001", "66500").setDebt(true)));
        assertTrue(interactor.isBillRequestParamsCorrect(bill("5550001", "66500").setDebt(true).setDebtUser("Pak Joko")));
    }

    @Test
    public void aCardPaymentStopsAtAFailedServerCheck() {
        PreferenceSettings settings = PreferenceSettings.from(RuntimeEnvironment.getApplication());
        settings.setLogin("agent1");
        settings.setPassword("secret1");
        // With no amount the path fails with InternalException; with 1000 the server's refusal,
        // whose message gives the amount due, comes through as the error.
        interactor.payViaCreditCard(bill("5550001", null)).test()
                .assertError(com.zalnovia.appold.tools.InternalException.class);
        interactor.payViaCreditCard(bill("5550001", "1000")).test()
                .assertError(e -> e.getMessage().contains("The amount due is"));
    }
}
