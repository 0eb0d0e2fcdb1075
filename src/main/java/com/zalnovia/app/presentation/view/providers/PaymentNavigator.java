/*
 * Turns Cicerone screen keys into payment fragments. Only the "PAYMENT" key with
 * PaymentInitialData as its data produces a fragment. Billing data always gets the product
 * fragment. Other data gets one of two fragments, chosen by the operator of the first product
 * price. Every chosen fragment gets the same three arguments: the price list, the product id and
 * the product data.
 */
package com.zalnovia.app.presentation.view.providers;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.net.productprice.ProductPrice;
import com.zalnovia.appold.screens.payment.AbstractPaymentFragment;
import com.zalnovia.appold.screens.payment.PaymentGrabFragment;
import com.zalnovia.appold.screens.payment.PaymentOperatorFragment;
import com.zalnovia.appold.screens.payment.PaymentProductFragment;

public class PaymentNavigator extends CAppNavigator {

    public PaymentNavigator(@NonNull final FragmentActivity activity,
                            final int containerId) {
        super(activity, containerId);
    }

    @Override
    protected Fragment createFragment(final String screenKey,
                                      final Object data) {
        // Stays null for any other key or any other data type, and null is returned to the base
        // navigator as is.
        AbstractPaymentFragment fragment = null;

        if ("PAYMENT".equals(screenKey)) {
            if (data instanceof PaymentInitialData) {
                PaymentInitialData initialData = (PaymentInitialData) data;

                // Billing takes priority: the price list and operator are not checked at all in
                // this branch.
                if (initialData.isBilling()) {
                    fragment = PaymentProductFragment.getInstance(initialData.getProductPrices(),
                                                                  initialData.getProductId(),
                                                                  initialData.getProductData());
                } else {
                    // Only the first price's operator is checked. An empty list gives "", which
                    // never matches and falls through to the operator fragment.
                    String providerType = !initialData.getProductPrices().isEmpty()
                            ? ((ProductPrice) initialData.getProductPrices().get(0)).getOperator()
                            : "";

                    // The match ignores case, so an operator of "grab driver" or "Grab Driver"
                    // both choose this fragment.
                    if ("GRAB DRIVER".equalsIgnoreCase(providerType)) {
                        fragment = PaymentGrabFragment.getInstance(initialData.getProductPrices(),
                                                                   initialData.getProductId(),
                                                                   initialData.getProductData());
                    } else {
                        fragment = PaymentOperatorFragment.getInstance(initialData.getProductPrices(),
                                                                       initialData.getProductId(),
                                                                       initialData.getProductData());
                    }
                }
            }
        }

        return fragment;
    }
}
