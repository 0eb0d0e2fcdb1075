/*
 * Sends the bill payment parameter check to the server through the app's shared Retrofit service.
 * It maps BillRequestParams to the request fields and adds the common request params for the check
 * command.
 */
package com.zalnovia.appold.data.repositories.bill;

import android.support.annotation.NonNull;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.billing.BillRequestParams;
import com.zalnovia.appold.network.billing.BillPaymentService;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Observable;

public class BillPaymentRepositoryImpl implements IBillPaymentRepository {

    @NonNull
    private final RetrofitService retrofit;

    /**
     * The Retrofit service comes from the application object, so the application must exist before
     * this repository is built.
     */
    public BillPaymentRepositoryImpl() {
        retrofit = CApplication.getApp().getRetrofitService();
    }

    /**
     * isDebt goes out as the flag "Y" or "N"; the product id, account id, amount and debt user are
     * passed as given.
     */
    @NonNull
    @Override
    public Observable<SuccessMessage> checkBillPaymentParameters(@NonNull BillRequestParams params) {
        // "msisdn" carries the account id here, so the device msisdn is left out of the params.
        return retrofit.getApi(BillPaymentService.class)
                .payCheckParams(params.getProduct().getProductId(),
                        params.getAccountId(),
                        params.getAmountValue(),
                        params.isDebt() ? "Y" : "N",
                        params.getDebtUser(),
                        NetworkApiTool.getFullRequestParams(BillPaymentService.COMMAND_CHECK_PAY_PARAMS, false));
    }
}
