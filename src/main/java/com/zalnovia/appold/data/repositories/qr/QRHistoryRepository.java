/*
 * Records a finished QR purchase as a history entry in the Realm file "history.realm".
 * saveToHistory returns a Completable that does nothing until subscribed. On subscription it runs
 * a transaction through RealmUtils.safeTransaction that creates one RealmHistoryItem, fills it
 * from the purchase info and the stored user id, and marks it as a successful QR transaction. It
 * then signals completion after that call returns. The entry's server message text comes from
 * getDescription.
 */
package com.zalnovia.appold.data.repositories.qr;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.history.TransactionStatus;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.RealmUtils;

import io.reactivex.Completable;

@SuppressWarnings("WeakerAccess")
public class QRHistoryRepository implements IQRHistoryRepository {
    private static final String TRX_PREFIX = "TRX";

    @NonNull
    private final Context mContext;

    public QRHistoryRepository(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public Completable saveToHistory(@NonNull final QRPurchaseInfo info) {
        return Completable.create(emitter -> {
            RealmUtils.safeTransaction(mContext, "history.realm",
                    realm -> {
                        RealmHistoryItem historyItem = realm.createObject(RealmHistoryItem.class);
                        historyItem.setUserId(PreferenceSettings.from(mContext).getRsId());
                        historyItem.setTransactionId(info.getId());
                        historyItem.setTimestamp(System.currentTimeMillis());
                        historyItem.setType(TrxType.QR);
                        historyItem.setStatus(TransactionStatus.SUCCESS);
                        // The amount string must be a whole number such as "1500"; a value like
                        // "15.00" makes parseInt throw NumberFormatException.
                        historyItem.setAmount(Integer.parseInt(info.getAmount()));
                        historyItem.setServerMessage(getDescription(info));
                    });
            emitter.onComplete();
        });
    }


    private String getDescription(@NonNull QRPurchaseInfo info) {
        // Three lines of text: for name "Coffee", description "Latte" and id "42" the result is
        // "Coffee\nLatte\nTRX 42".
        return info.getName() + "\n" + info.getDescription() + "\n" + TRX_PREFIX + " " + info.getId();
    }
}
