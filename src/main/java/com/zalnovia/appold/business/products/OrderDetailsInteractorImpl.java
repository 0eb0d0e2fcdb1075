/*
 * Validates an order before it is submitted and sets up credit-card payment for it.
 * checkOrderDetailsParams returns a user-facing error string or null. The card methods hand the
 * work to the buy-balance interactor. The order total is passed as a string to prepare the card
 * screen. The request code and result Intent from that screen are passed back to the same
 * interactor, which recognizes and confirms the payment.
 */
package com.zalnovia.appold.business.products;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.buydeposit.IBuyBalanceInteractor;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.products.SubmitOrder;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.InternalException;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class OrderDetailsInteractorImpl implements IOrderDetailsInteractor {

    @NonNull
    private Context mContext;
    @NonNull
    private IBuyBalanceInteractor mBuyBalanceInteractor;

    public OrderDetailsInteractorImpl(@NonNull Context context,
                                      @NonNull IBuyBalanceInteractor buyBalanceInteractor) {
        mContext = context;
        mBuyBalanceInteractor = buyBalanceInteractor;
    }

    /**
     * Returns null when the order passes every check. Otherwise it returns the first error found,
     * and a low balance takes precedence over field validation.
     */
    @Override
    public String checkOrderDetailsParams(boolean checkBalance,
                                        int userBalance,
                                        @NonNull SubmitOrder submitOrder) {
        // check balance
        String message = null;
        if (checkBalance) {
            // The balance is checked only when the caller asks and the order has a shipping cost.
            // For example, a balance of 300 against a total of 500 formats the message with 300,
            // 500 and the shortfall of 200.
            if (submitOrder.getShippingCost() != null && userBalance < submitOrder.getTotalPrice()) {
                Resources resources = mContext.getResources();
                message = resources.getString(R.string.error_oreder_low_balance,
                        userBalance,
                        submitOrder.getTotalPrice(),
                        submitOrder.getTotalPrice() - userBalance);
            }
        }

        // Field validation runs only when no balance message was set. A non-null result from
        // validate is a string resource id.
        if (message == null) {
            // check order fields (manual)
            Integer errorId = submitOrder.validate();
            if (errorId != null) {
                message = mContext.getResources().getString(errorId);
            }
        }
        return message;
    }

    @Override
    public boolean isPayViaCardAvailable(@Nullable Integer orderTotalPrice) {
        // A missing total means card payment is unavailable. The minimum from the preferences is
        // inclusive, so with a minimum of 100 a total of 100 qualifies.
        return orderTotalPrice != null &&
                orderTotalPrice >= PreferenceSettings.from(mContext).getMinCreditCardAmount();
    }

    @NonNull
    @Override
    public Observable<ActivityForResult> payViaCreditCard(@NonNull SubmitOrder params) {
        // Without a total there is no amount to charge, so the stream fails at once instead of
        // reaching the card screen.
        if (params.getTotalPrice() == null) {
            return Observable.error(new InternalException());
        }
        // A total of 250 is passed on as "250", and the buy-balance interactor builds the screen
        // to launch for the result.
        return Observable.just(params.getTotalPrice())
                .map(totalPrice -> String.valueOf(totalPrice))
                .flatMap(mBuyBalanceInteractor::prepareCreditCardScreen);
    }

    @Override
    public boolean isActivityResultCreditCardPayment(int requestCode) {
        return mBuyBalanceInteractor.isActivityResultCreditCardPayment(requestCode);
    }

    @Override
    public Completable onCreditCardActivityResult(int requestCode, @NonNull Intent data) {
        return mBuyBalanceInteractor.checkBuyBalance(requestCode, data);
    }
}
