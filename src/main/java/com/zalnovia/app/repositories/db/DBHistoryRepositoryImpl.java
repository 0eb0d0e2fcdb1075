/*
 * Records a finished transaction as a history item in the realm named history.realm. The item is
 * stamped with the current user's id from preference settings and with the current time. save
 * hands one lambda to RealmUtils.safeTransaction, and that lambda creates the item, fills its
 * fields and copies each request parameter into it.
 */
package com.zalnovia.app.repositories.db;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.history.TransactionStatus;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.RealmUtils;

import java.util.Map;

import javax.inject.Inject;

public class DBHistoryRepositoryImpl implements DBHistoryRepository {

    /**
     * The application context, used both to reach the history realm and to read the user id.
     */
    @NonNull
    private final Context context;

    @Inject
    public DBHistoryRepositoryImpl(@NonNull Context context) {
        this.context = context;
    }


    @Override
    public void save(int trxType, @NonNull String trxId,
                     @NonNull String message, int amount,
                     @Nullable String serialNumber, @NonNull Map<String, String> requestParams) {
        RealmUtils.safeTransaction(context,
                "history.realm",
                realm -> {
                    RealmHistoryItem item = realm.createObject(RealmHistoryItem.class);
                    item.setUserId(PreferenceSettings.from(context).getRsId());
                    item.setTimestamp(System.currentTimeMillis());
                    item.setType(trxType);
                    item.setTransactionId(trxId);
                    item.setAmount(amount);
                    item.setServerMessage(message);

                    // A null serial number is stored as an empty string, so the field is never
                    // left null.
                    item.setSerialNumber(serialNumber == null ? "" : serialNumber);

                    // Every item written here gets SUCCESS status, since save takes no status
                    // argument.
                    item.setStatus(TransactionStatus.SUCCESS);

                    // Each map entry is added to the item's own request-parameter collection; an
                    // empty map adds nothing.
                    for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                        RealmUtils.addEntry(realm,
                                item.getRequestParams(),
                                entry.getKey(),
                                entry.getValue());
                    }
                });
    }
}
