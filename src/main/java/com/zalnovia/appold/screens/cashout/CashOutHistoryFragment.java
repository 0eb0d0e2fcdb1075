/*
 * Supplies the inherited history screen with the current user's cash-out records, read from the
 * Realm that HistoryFragment passes to getItems.
 */
package com.zalnovia.appold.screens.cashout;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.screens.history.HistoryFragment;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.realm.Realm;

import java.util.List;

/**
 * The current user's cash-outs (type 2), newest first.
 */
public class CashOutHistoryFragment extends HistoryFragment {

    @Override
    protected List<RealmHistoryItem> getItems(@NonNull Realm realm) {
        // The user id comes from PreferenceSettings. Passing false to findAllSorted sorts
        // timestamps in descending order.
        return realm.where(RealmHistoryItem.class)
                .equalTo("userId", PreferenceSettings.from(getActivity()).getRsId())
                .equalTo("type", TrxType.REFUND)
                .findAllSorted("timestamp", false);
    }
}
