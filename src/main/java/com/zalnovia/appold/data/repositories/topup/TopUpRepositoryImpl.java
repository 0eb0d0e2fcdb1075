/*
 * Sends the top-up parameter check to the server through the app's shared Retrofit service. It
 * maps TopUpRequestParams to the request fields and adds the common params for the check command.
 */
package com.zalnovia.appold.data.repositories.topup;

import android.support.annotation.NonNull;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.topup.TopUpRequestParams;
import com.zalnovia.appold.network.topup.TopUPService;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Observable;

public class TopUpRepositoryImpl implements ITopUpRepository {

    @NonNull
    private final RetrofitService retrofit;

    /**
     * The Retrofit service comes from the application object, so the application must exist before
     * this repository is built.
     */
    public TopUpRepositoryImpl() {
        retrofit = CApplication.getApp().getRetrofitService();
    }

    /**
     * isDebt is sent as "Y" or "N"; the product id, number and receiver go out unchanged.
     */
    @NonNull
    @Override
    public Observable<SuccessMessage> checkTopUpParameters(@NonNull TopUpRequestParams params) {
        // The request sends the number itself, so the device msisdn is left out of the params.
        return retrofit.getApi(TopUPService.class)
                .topUpCheckParams(params.getProductId(),
                        params.getMsisdn(),
                        params.isDebt() ? "Y" : "N",
                        params.getReceiver(),
                        NetworkApiTool.getFullRequestParams(TopUPService.COMMAND_CHECK_TOP_UP, false));
    }
}
