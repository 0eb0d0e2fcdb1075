/*
 * Performs a blocking top-up through topUpOld, records the payment in local history, then updates
 * the balance from the reply. It returns the stored history entry rather than the raw response.
 */
package com.zalnovia.appold.network.topup;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.domain.topup.TopUpRequestParams;
import com.zalnovia.appold.domain.topup.TopUpResponse;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.HistoryTools;

public class TopUpRequest extends AbstractRequest<PaymentHistoryElement, TopUPService> {

    @NonNull
    private TopUpRequestParams mParams;

    public TopUpRequest(@NonNull Context context, @NonNull TopUpRequestParams params) {
        super(context, TopUPService.COMMAND_TOP_UP, PaymentHistoryElement.class, TopUPService.class);
        mParams = params;
    }

    @Override
    public PaymentHistoryElement loadDataFromNetwork() throws Exception {
        // If this call throws, the exception leaves the method before either later step, so
        // nothing is written to history and the balance is left alone.
        TopUpResponse result = getService().topUpOld(
                mParams.getProductId(),
                mParams.getMsisdn(),
                mParams.isDebt() ? "Y" : "N", mParams.getReceiver(),
                getFullLoginParams(false)
        );

        // The payment is written to local history with the server's trx id, message and serial
        // number, and the product's price as the amount charged.
        PaymentHistoryElement paymentHistoryElement = HistoryTools.savePaymentToDB(
                getContext(),
                0,
                result.getTrxId(),
                result.getMessage(),
                mParams.getProductId(),
                mParams.getProductName(),
                mParams.getMsisdn(),
                result.getSerialNumber(),
                mParams.getProduct().getPrice());

        // This runs after the history write, so a failure while saving to the database also skips
        // the balance update.
        updateBalance(result);

        return paymentHistoryElement;
    }
}
