package com.zalnovia.appold.business.products;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.business.buydeposit.PayViaCardInteractor;
import com.zalnovia.appold.domain.products.SubmitOrder;

/**
 * Shop order rules: the order check and payment by card.
 */
public interface IOrderDetailsInteractor extends PayViaCardInteractor<SubmitOrder> {

    /**
     * @return the message to show, or null when the order can be submitted.
     */
    @Nullable
    String checkOrderDetailsParams(boolean checkBalance, int userBalance, @NonNull SubmitOrder submitOrder);

    boolean isPayViaCardAvailable(@Nullable Integer orderTotalPrice);
}
