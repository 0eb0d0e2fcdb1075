/*
 * Asks the server for M-Saku credit-card gross data for an amount, using the full login
 * parameters. It turns the first returned entry into a DepositMSakuModel holding the bank, the
 * gross amount and a pending deposit record.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.util.ServerException;
import com.zalnovia.appold.domain.deposit.DepositMSakuModel;
import com.zalnovia.appold.domain.deposit.DepositMSakuResponse;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Request that prepares M-Saku credit card deposit data
 */
@Deprecated
public class CreditCardMSakuRequest extends AbstractRequest<DepositMSakuModel, DepositService> {
    @NonNull
    private String mAmount;

    public CreditCardMSakuRequest(@NonNull Context context, @NonNull String amount) {
        super(context, DepositService.COMMAND_PREPARE_MSAKU_DATA, DepositMSakuModel.class, DepositService.class);
        mAmount = amount;
    }

    @Override
    public DepositMSakuModel loadDataFromNetwork() throws Exception {
        DepositMSakuResponse.List response = getService().creditCardMSaku(mAmount, getFullLoginParams());
        // An empty list is treated as a server failure with code 500 rather than producing a model
        // without data. Entries after the first are ignored.
        if (response.isEmpty()) {
            throw new ServerException("500", "Incorrect answer from server.");
        }
        DepositMSakuResponse result = response.get(0);
        DepositJSONElement depositData = new DepositJSONElement();
        depositData.setPaymentId(result.getPaymentId());
        depositData.setPayment_date(result.getPaymentDate());
        depositData.setRsId(result.getRsId());
        depositData.setAmount(result.getAmount());
        // The status and kind are set locally here, not taken from the server response.
        depositData.setStatus("Pending");
        depositData.setKind(5); // MSaku processing
        return new DepositMSakuModel(result.getBank(), result.getGrossAmount(), depositData);
    }
}
