/*
 * Prepares and checks credit card and MSaku deposits through the Retrofit deposit service. The
 * prepare methods send the amount, take the first response element, mark it "Pending" and set its
 * kind (3 for credit card, 5 for MSaku). The check methods look up a payment by its payment id and
 * emit the first returned UserInfo. Both check methods send their errors through
 * getNextErrorForPayment, which turns server code "134" into PaymentAlreadyProceedException.
 */
package com.zalnovia.appold.data.repositories.buybalance;

import android.support.annotation.NonNull;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.util.ServerException;
import com.zalnovia.appold.domain.deposit.DepositMSakuModel;
import com.zalnovia.appold.domain.deposit.DepositMSakuResponse;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.net.deposit.DepositResponse;
import com.zalnovia.appold.net.login.UserInfo;
import com.zalnovia.appold.network.deposit.DepositService;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class BuyBalanceRepositoryImpl implements IBuyBalanceRepository {

    @NonNull
    private final RetrofitService retrofit;

    public BuyBalanceRepositoryImpl() {
        retrofit = CApplication.getApp().getRetrofitService();
    }

    @NonNull
    @Override
    public Observable<DepositJSONElement> prepareCreditCardData(@NonNull String amount) {
        // creditCard returns its response directly, so the request runs when this method is
        // called, not when the Observable is subscribed.
        DepositResponse depositResponse = retrofit
                .getApi(DepositService.class)
                .creditCard(amount, NetworkApiTool.getFullRequestParams("CREDITCARD"));

        // An empty response list becomes a ServerException with code "500" rather than an index
        // error at get(0).
        if (depositResponse.isEmpty()) {
            return Observable.error(new ServerException("500", "Incorrect answer from server."));
        }

        // Only the first element is used; any others are ignored.
        DepositJSONElement depositJSONElement = depositResponse.get(0);
        depositJSONElement.setKind(3);
        depositJSONElement.setStatus("Pending");
        return Observable.just(depositJSONElement);
    }

    @NonNull
    @Override
    public Observable<DepositMSakuModel> prepareMSakuData(@NonNull String amount) {
        DepositMSakuResponse.List depositMSakuList = retrofit
                .getApi(DepositService.class)
                .creditCardMSaku(amount, NetworkApiTool.getFullRequestParams("CreditCardGross"));

        if (depositMSakuList.isEmpty()) {
            return Observable.error(new ServerException("500", "Incorrect answer from server."));
        }

        // The MSaku response is copied into a new DepositJSONElement with "Pending" status and
        // kind 5. It is then bundled with the bank and gross amount in the model.
        DepositMSakuResponse data = depositMSakuList.get(0);

        DepositJSONElement depositData = new DepositJSONElement();
        depositData.setPaymentId(data.getPaymentId());
        depositData.setPayment_date(data.getPaymentDate());
        depositData.setRsId(data.getRsId());
        depositData.setAmount(data.getAmount());
        depositData.setStatus("Pending");
        depositData.setKind(5);

        DepositMSakuModel mSakuModel = new DepositMSakuModel(data.getBank(),
                data.getGrossAmount(),
                depositData);

        return Observable.just(mSakuModel);
    }

    @NonNull
    @Override
    public Observable<UserInfo> checkCreditCardPayment(@NonNull DepositJSONElement paymentData) {
        return retrofit
                .getApi(DepositService.class)
                .checkCreditCardPayment(paymentData.getPaymentId(), NetworkApiTool.getShortRequestParams())
                .filter(userInfos -> !userInfos.isEmpty())
                .map(userInfos -> userInfos.get(0))
                .onErrorResumeNext(getNextErrorForPayment());
    }

    @NonNull
    @Override
    public Observable<UserInfo> checkMSakuPayment(@NonNull DepositJSONElement paymentData) {
        return retrofit
                .getApi(DepositService.class)
                .checkMSakuPayment(paymentData.getPaymentId(), NetworkApiTool.getShortRequestParams())
                .filter(userInfos -> !userInfos.isEmpty())
                .map(userInfos -> userInfos.get(0))
                .onErrorResumeNext(getNextErrorForPayment());
    }

    /**
     * Server error code that getNextErrorForPayment maps to PaymentAlreadyProceedException.
     */
    public static final String ERROR_CODE_PAYMENT_ALREADY_PROCEED = "134";

    // Maps the server's "already proceeded" error code to PaymentAlreadyProceedException
    private Function<Throwable, Observable<UserInfo>> getNextErrorForPayment() {
        // A ServerException with code "134" becomes PaymentAlreadyProceedException. Any other
        // throwable, including a ServerException with code "500", is re-emitted unchanged.
        return throwable -> {
            Throwable nextThrowable;
            if (throwable instanceof ServerException
                    && ERROR_CODE_PAYMENT_ALREADY_PROCEED.equals(((ServerException) throwable).getErrorCode())) {
                nextThrowable = new PaymentAlreadyProceedException();
            } else {
                nextThrowable = throwable;
            }
            return Observable.error(nextThrowable);
        };
    }
}
