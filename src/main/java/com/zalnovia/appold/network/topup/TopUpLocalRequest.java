/*
 * Runs a blocking local top-up call and returns the server's TopUpLocalResponse unchanged. Unlike
 * TopUpRequest, it writes no history record and does no balance update afterward.
 */
package com.zalnovia.appold.network.topup;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.topup.TopUpLocalResponse;
import com.zalnovia.appold.domain.topup.TopUpRequestParams;
import com.zalnovia.appold.network.AbstractRequest;

public class TopUpLocalRequest extends AbstractRequest<TopUpLocalResponse, TopUPService> {

    @NonNull
    private TopUpRequestParams mParams;

    public TopUpLocalRequest(@NonNull Context context, @NonNull TopUpRequestParams params) {
        super(context, "TopupLocal", TopUpLocalResponse.class, TopUPService.class);
        mParams = params;
    }

    @Override
    public TopUpLocalResponse loadDataFromNetwork() throws Exception {
        // The boolean debt flag becomes the form value, so isDebt() true sends debt=Y and false
        // sends debt=N.
        return getService().topUpLocal(
                mParams.getProductId(),
                mParams.getMsisdn(),
                mParams.isDebt() ? "Y" : "N", mParams.getReceiver(),
                getFullLoginParams(false));
    }

}
