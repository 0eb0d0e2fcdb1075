/*
 * Writes an incoming text into the USSD history kept in ussd_history.realm, as the response of a
 * transaction for the same user whose syncStatus is not 1, then starts USSD synchronization. True
 * is returned only when such a transaction was found and updated.
 */
package com.zalnovia.appold.services.ussdreceiver;

import android.content.Context;

import com.zalnovia.appold.domain.ussd.RealmUSSDTransaction;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.RealmResults;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public class USSDTransactionListener implements USSDMessageListener {


    @Override
    public boolean onMessage(@NotNull Context context, @NotNull String userId, @NotNull String message) {

        final AtomicBoolean result = new AtomicBoolean(false);

        RealmUtils.safeTransaction(context, "ussd_history.realm", realm -> {
            RealmResults<RealmUSSDTransaction> query = realm
                    .where(RealmUSSDTransaction.class)
                    .equalTo("userId", userId)
                    .notEqualTo("syncStatus", 1)
                    .findAll();
            // With false the sort is by time descending, and the first row of the results takes
            // the reply.
            query.sort("time", false);

            if (!query.isEmpty()) {

                query.first().setUssdResponse(message);

                result.set(true);

            }

        });

        // This runs whether or not a row was updated.
        AppTools.startUSSDSynchronization(context);

        return result.get();

    }
}
