/*
 * Starts a credit card top-up and passes the card screen's result handling on to the buy-balance
 * interactor. payViaCreditCard first needs a product price. It then has the top-up repository
 * check the request parameters, and only after a successful check does it ask the buy-balance
 * interactor to prepare the card screen. Both activity-result methods pass straight through to
 * that same interactor.
 */
package com.zalnovia.appold.business.topup;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.zalnovia.appold.business.buydeposit.IBuyBalanceInteractor;
import com.zalnovia.appold.data.repositories.topup.ITopUpRepository;
import com.zalnovia.appold.domain.common.ActivityForResult;
import com.zalnovia.appold.domain.topup.TopUpRequestParams;
import com.zalnovia.appold.tools.AppException;
import com.zalnovia.appold.tools.InternalException;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class TopUpInteractorImpl implements ITopUpInteractor {

    @NonNull
    private ITopUpRepository mTopUpRepository;
    @NonNull
    private IBuyBalanceInteractor mBuyBalanceInteractor;

    public TopUpInteractorImpl(@NonNull ITopUpRepository topUpRepository,
                               @NonNull IBuyBalanceInteractor buyBalanceInteractor) {
        mTopUpRepository = topUpRepository;
        mBuyBalanceInteractor = buyBalanceInteractor;
    }

    @NonNull
    @Override
    public Observable<ActivityForResult> payViaCreditCard(@NonNull TopUpRequestParams params) {
        Integer productPrice = params.getProduct().getPrice();
        // A missing price fails at once with InternalException, and the repository check is never
        // made.
        if (productPrice == null) {
            return Observable.error(new InternalException());
        }
        return mTopUpRepository.checkTopUpParameters(params)
                .flatMap(message -> {
                    // A failed check carries the server's message into an AppException instead of
                    // opening the card screen.
                    if (message.isSuccess()) {
                        // The price goes on as its decimal text, so a price of 50000 becomes
                        // "50000".
                        return mBuyBalanceInteractor.prepareCreditCardScreen(String.valueOf(productPrice));
                    } else {
                        return Observable.error(new AppException(message.getMessage()));
                    }
                });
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
