/*
 * Sends the shop's RoboSpice requests for catalog, shipping info, shipping cost and order through
 * NetworkService to the server replacement as user tokokartu. It also checks
 * OrderDetailsInteractorImpl's order rules. run() starts the SpiceManager on first use, executes
 * one request, and idles the main looper until a listener stores an outcome or 15 seconds pass.
 * The order test prices two of each product to Bandung and expects the balance check to refuse it.
 * It then drops the second item, re-prices shipping, and places an order that the server charges
 * to the stored balance.
 */
package com.zalnovia.appold.business.products;

import android.content.Context;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.zalnovia.app.AppTest;
import com.zalnovia.app.R;
import com.zalnovia.appold.business.buydeposit.BuyBalanceInteractorImpl;
import com.zalnovia.appold.business.userinfo.IUserInfoInteractor;
import com.zalnovia.appold.data.repositories.buybalance.BuyBalanceRepositoryImpl;
import com.zalnovia.appold.data.repositories.buybalance.DepositDBRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.domain.products.OrderResultMessage;
import com.zalnovia.appold.domain.products.ProductItem;
import com.zalnovia.appold.domain.products.ShippingCost;
import com.zalnovia.appold.domain.products.ShippingInfoItem;
import com.zalnovia.appold.domain.products.SubmitOrder;
import com.zalnovia.appold.network.products.GetProductsRequest;
import com.zalnovia.appold.network.products.GetShippingCostRequest;
import com.zalnovia.appold.network.products.GetShippingInfoRequest;
import com.zalnovia.appold.network.products.MakeOrderRequest;
import com.zalnovia.appold.services.NetworkService;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.InternalException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The shop order: the program's own requests through its RoboSpice service against the
 * server replacement, and the order rules of OrderDetailsInteractorImpl. No screen of the first
 * commit sends these requests (the shop screens are missing), so they run here as one would.
 */
public class OrderDetailsInteractorImplTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferenceSettings settings = PreferenceSettings.from(context);
    /**
     * One manager per test instance, started lazily by run().
     */
    private final SpiceManager spice = new SpiceManager(NetworkService.class);
    private OrderDetailsInteractorImpl interactor;

    @Before
    public void login() {
        settings.setLoggedIn(true);
        settings.setLogin("tokokartu");
        settings.setPassword("kartu123");
        // The order interactor is built on a BuyBalanceInteractorImpl with request codes 1 and 2
        // and IUserInfoInteractor.STUB as its refresh.
        interactor = new OrderDetailsInteractorImpl(context, new BuyBalanceInteractorImpl(context, 1, 2,
                new BuyBalanceRepositoryImpl(), IUserInfoInteractor.STUB, new UserInfoRepositoryImpl(context),
                new DepositDBRepositoryImpl()));
    }

    @SuppressWarnings("unchecked")
    private <T> T run(SpiceRequest<T> request) throws Exception {
        if (!spice.isStarted()) {
            spice.start(context);
        }
        // A one-element array lets the anonymous listener write the outcome; a failure and a
        // success both land in out[0] and are told apart by instanceof below.
        final Object[] out = new Object[1];
        spice.execute(request, new RequestListener<T>() {
            @Override
            public void onRequestFailure(SpiceException e) {
                out[0] = e;
            }

            @Override
            public void onRequestSuccess(T result) {
                out[0] = result;
            }
        });
        // RoboSpice delivers listener callbacks on the main thread, whose Robolectric looper runs
        // only when idled here; after 15000 ms with no outcome the loop ends and run() returns
        // null.
        for (long end = System.currentTimeMillis() + 15000; out[0] == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // A SpiceException from onRequestFailure is rethrown, so a failed request fails the test
        // instead of returning null.
        if (out[0] instanceof Exception) {
            throw (Exception) out[0];
        }
        return (T) out[0];
    }

    @Test
    public void anOrderWithShippingIsChargedAtTheServer() throws Exception {
        ProductItem.List catalog = run(new GetProductsRequest(context));
        assertEquals("Phone case", catalog.get(0).getName());
        // Keeps the last entry whose city is Bandung; it stays null if none is listed.
        ShippingInfoItem bandung = null;
        for (ShippingInfoItem item : run(new GetShippingInfoRequest(context))) {
            if (item.getCity().equals("Bandung")) {
                bandung = item;
            }
        }
        SubmitOrder order = new SubmitOrder().setName("Wati").setPhone("081355501060").setAddress("Jl. Braga 5")
                .setShippingInfo(bandung);
        int weight = 0;
        for (ProductItem product : catalog) {
            order.getItems().add(new SubmitOrder.Item(product.getProductId(), 2, product.getPrice(), product.getWeight()));
            // Each product counts twice toward the weight, matching the quantity of 2 in its order
            // item.
            weight += 2 * product.getWeight();
        }
        ShippingCost cost = run(new GetShippingCostRequest(context, weight, bandung));
        assertEquals(2 * 12000, cost.getCost()); // 1.2 kg, counted as 2 kg
        order.setShippingCost(cost.getCost());
        int balance = 400000;
        // The items cost 440000 and shipping 24000, so the total is 464000; against a balance of
        // 400000 that leaves 64000 missing. The message is formatted with balance, total and
        // missing amount in that order.
        assertEquals(context.getString(R.string.error_oreder_low_balance, balance, 464000, 64000),
                interactor.checkOrderDetailsParams(true, balance, order));

        order.getItems().remove(1); // without the power bank: 2 x 45000 + 24000
        // A weight of 400 costs 12000, so the order comes to 90000 + 12000 = 102000, within the
        // balance; null means no rule is broken.
        order.setShippingCost(run(new GetShippingCostRequest(context, 400, bandung)).getCost());
        assertNull(interactor.checkOrderDetailsParams(true, balance, order));
        OrderResultMessage result = run(new MakeOrderRequest(context, order));
        // The server takes items and shipping off the stored balance: 400000 - 90000 - 12000 =
        // 298000.
        assertEquals(balance - 90000 - 12000, (int) settings.getBalance());
        assertTrue(result.getOrderId().startsWith("ORD"));
    }

    @Test
    public void theOrderRules() {
        SubmitOrder order = new SubmitOrder();
        // An order with no items fails on that before any field is checked.
        assertEquals(context.getString(R.string.error_order_empty), interactor.checkOrderDetailsParams(true, 0, order));
        order.getItems().add(new SubmitOrder.Item("C1", 1, 45000, 200));
        order.setName("Wati").setPhone("0813");
        // Without a shipping cost there is no balance check, only the fields.
        assertEquals(context.getString(R.string.error_order_address), interactor.checkOrderDetailsParams(true, 0, order));
        order.setAddress("Jl. Braga 5").setShippingCost(12000);
        // With the address and a shipping cost of 12000 set, passing false as the first argument
        // yields the shipping error.
        assertEquals(context.getString(R.string.error_order_shipping), interactor.checkOrderDetailsParams(false, 0, order));

        // The card minimum comes from settings: null or 49999 does not allow card payment, and
        // 50000 itself does.
        settings.setMinCreditCardAmount(50000);
        assertFalse(interactor.isPayViaCardAvailable(null));
        assertFalse(interactor.isPayViaCardAvailable(49999));
        assertTrue(interactor.isPayViaCardAvailable(50000));
        // An empty order fails the card path with InternalException.
        interactor.payViaCreditCard(new SubmitOrder()).test().assertError(InternalException.class);
    }
}
