/*
 * Sends one executed USSD command to the server, then marks the locally stored records with that
 * command's time as synchronized. The constructor captures the fields. loadDataFromNetwork posts
 * them through USSDService, adding the login parameters from AbstractRequest. It then runs a
 * transaction on the ussd_history.realm store that sets syncStatus to 1 on the matching records,
 * and returns the server's message.
 */
package com.zalnovia.appold.network.ussd;

import android.content.Context;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.ussd.RealmUSSDTransaction;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class USSDTransactionRequest extends AbstractRequest<SuccessMessage, USSDService> {
    private long mTrxDate;
    private String mCardType;
    private String mUSSDCommand;
    private String mUssd;
    private String mUssdResult;

    public USSDTransactionRequest(Context ctx, long trxDate, String cardType, String command, String ussd, String ussdResult) {
        super(ctx, "UssdTrx", SuccessMessage.class, USSDService.class);
        mTrxDate = trxDate;
        mCardType = cardType;
        mUSSDCommand = command;
        mUssd = ussd;
        mUssdResult = ussdResult;

    }

    @Override
    public SuccessMessage loadDataFromNetwork() throws Exception {
        // If this call throws, the Realm update below never runs, so the records keep their
        // unsynchronized status.
        SuccessMessage message = getService().ussdTrx(mCardType, mUSSDCommand, mUssd, mUssdResult, getFullLoginParams());

        // mark the locally stored transactions of this date as synchronized
        RealmUtils.safeTransaction(getContext(), "ussd_history.realm", new RealmUtils.TransactionListener() {
            @Override
            public void makeTransaction(Realm realm) {
                // Only records with exactly this timestamp and a status other than 1 change; when
                // none match, nothing is written.
                RealmResults<RealmUSSDTransaction> executedCommands = realm.where(RealmUSSDTransaction.class)
                        .equalTo("time", mTrxDate)
                        .notEqualTo("syncStatus", 1)
                        .findAll();

                for (int i = 0; i < executedCommands.size(); i++) {
                    RealmUSSDTransaction transaction = executedCommands.get(i);
                    transaction.setSyncStatus(1);
                }
            }
        });
        return message;
    }
}
