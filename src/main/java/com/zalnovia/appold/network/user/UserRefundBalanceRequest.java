/*
 * Builds a multipart cash-out request. The short login params plus the bank fields become text
 * parts, and the ID card file is sent as a PNG part. Once the server answers, a history row is
 * written in a transaction, holding the REFUND type, the server's transaction id, the amount and
 * the bank fields as request params. If the call throws, no row is saved.
 */
package com.zalnovia.appold.network.user;

import android.content.Context;

import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.history.TransactionStatus;
import com.zalnovia.appold.domain.user.RefundResponse;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.ObjectTool;
import com.zalnovia.appold.tools.RealmUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Cashes balance out to a bank account: a multipart "Cashout" command with the bank fields and the
 * photo of the user's ID card as "file1". The done cash-out is saved in "history.realm", where
 * its receipt and favorite read it.
 */
public class UserRefundBalanceRequest extends AbstractRequest<RefundResponse, UserInterface>
{
    /**
     * Text parts are sent as UTF-8 plain text. The ID card is labelled image/png whatever the file
     * actually holds.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");
    private static final MediaType PNG = MediaType.parse("image/png");

    private String mBank;
    private String mAccount;
    private String mRecipient;
    private Integer mAmount;
    private String mNote;
    private File mIdCard;

    public UserRefundBalanceRequest(Context context, String bank, String account, String recipient,
                                    Integer amount, String note, File idCard)
    {
        super(context, "Cashout", RefundResponse.class, UserInterface.class);
        mBank = bank;
        mAccount = account;
        mRecipient = recipient;
        mAmount = amount;
        mNote = note;
        mIdCard = idCard;
    }

    @Override
    public RefundResponse loadDataFromNetwork() throws Exception
    {
        // The returned map must be mutable, since the bank fields are added to it.
        Map<String, String> values = getShortLoginParams();
        values.put("bank", ObjectTool.getNotNull(mBank, ""));
        values.put("account", ObjectTool.getNotNull(mAccount, ""));
        values.put("recipient", ObjectTool.getNotNull(mRecipient, ""));
        // String.valueOf turns a null amount into the text "null", while the other fields fall
        // back to empty text.
        values.put("amount", String.valueOf(mAmount));
        values.put("note", ObjectTool.getNotNull(mNote, ""));
        Map<String, RequestBody> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : values.entrySet())
        {
            // Every value, credentials and command included, becomes its own text part, which
            // refund sends through @PartMap.
            fields.put(entry.getKey(), RequestBody.create(TEXT, entry.getValue()));
        }
        // The part is named "file1" and carries the file's own name. The file's contents are read
        // when the request body is written.
        MultipartBody.Part idCard = MultipartBody.Part.createFormData("file1", mIdCard.getName(),
                RequestBody.create(PNG, mIdCard));

        // Blocks until the answer is parsed; the history row below is written only after this
        // returns.
        RefundResponse result = getService().refund(fields, idCard);
        RealmUtils.safeTransaction(getContext(), "history.realm", realm -> {
            RealmHistoryItem item = realm.createObject(RealmHistoryItem.class);
            item.setUserId(PreferenceSettings.from(getContext()).getRsId());
            item.setTimestamp(System.currentTimeMillis());
            item.setType(TrxType.REFUND);
            // Only the transaction id comes from the answer. The status is set to SUCCESS, and the
            // server message and serial number are left empty.
            item.setTransactionId(result.getTrxId());
            item.setAmount(mAmount);
            item.setServerMessage("");
            item.setSerialNumber("");
            item.setStatus(TransactionStatus.SUCCESS);
            // The bank details go into the row's request-param entries under KEY_ names, with null
            // turned into empty text.
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_BANK", ObjectTool.getNotNull(mBank, ""));
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_ACCOUNT", ObjectTool.getNotNull(mAccount, ""));
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_RECIPIENT", ObjectTool.getNotNull(mRecipient, ""));
            RealmUtils.addEntry(realm, item.getRequestParams(), "KEY_NOTE", ObjectTool.getNotNull(mNote, ""));
        });
        return result;
    }
}
