/*
 * Sends the "Transfer" command with the phone, amount, note and debt receiver beside the short
 * login params. Once the server has answered, it writes a TRANSFER history row holding the
 * server's transaction id, the amount and those fields. A call that throws ends before any row is
 * written.
 */
package com.zalnovia.appold.network.user;

import android.content.Context;

import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.history.TransactionStatus;
import com.zalnovia.appold.domain.transfer.TransferResponse;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.ObjectTool;
import com.zalnovia.appold.tools.RealmUtils;

/**
 * Transfers balance to another user's phone number, optionally as a debt of the debt receiver.
 * The done transfer is saved in "history.realm", where its receipt and favorite read it.
 */
public class UserTransferBalanceRequest extends AbstractRequest<TransferResponse, UserInterface>
{
    private String mPhone;
    private Integer mAmount;
    private String mNote;
    private String mDebtReceiver;

    public UserTransferBalanceRequest(Context context, String phone, Integer amount, String note, String debtReceiver)
    {
        super(context, "Transfer", TransferResponse.class, UserInterface.class);
        mPhone = phone;
        mAmount = amount;
        mNote = note;
        mDebtReceiver = debtReceiver;
    }

    @Override
    public TransferResponse loadDataFromNetwork() throws Exception
    {
        // Retrofit leaves a null note or debt receiver out of the form, while the history row
        // below stores them as empty text.
        TransferResponse result = getService().transfer(mPhone, mAmount, mNote, mDebtReceiver, getShortLoginParams());
        // Only the transaction id comes from the answer. The status is set to SUCCESS, and the
        // server message and serial number are left empty.
        RealmUtils.safeTransaction(getContext(), "history.realm", realm -> {
            RealmHistoryItem item = realm.createObject(RealmHistoryItem.class);
            item.setUserId(PreferenceSettings.from(getContext()).getRsId());
            item.setTimestamp(System.currentTimeMillis());
            item.setType(TrxType.TRANSFER);
            item.setTransactionId(result.getTrxId());
            item.setAmount(mAmount);
            item.setServerMessage("");
            item.setSerialNumber("");
            item.setStatus(TransactionStatus.SUCCESS);
            // The phone, note and debt receiver are saved as request-param entries under KEY_
            // names, so the stored row records what was sent.
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_PHONE", ObjectTool.getNotNull(mPhone, ""));
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_NOTE", ObjectTool.getNotNull(mNote, ""));
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_DEBT_RECEIVER", ObjectTool.getNotNull(mDebtReceiver, ""));
        });
        return result;
    }
}
