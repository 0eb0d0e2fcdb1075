/*
 * Provides HistoryFragment with the rows it lists on the transfer tab, queried from the Realm it
 * is given.
 */
package com.zalnovia.appold.screens.transfer;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.TrxType;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.screens.history.HistoryFragment;
import com.zalnovia.appold.settings.PreferenceSettings;

import io.realm.Realm;

import java.util.List;

/**
 * The current user's transfers (type 3), newest first.
 */
public class TransferHistoryFragment extends HistoryFragment {

    @Override
    protected List<RealmHistoryItem> getItems(@NonNull Realm realm) {
        // Filtering on the stored Rs id hides other accounts' transfers kept on the same device;
        // false sorts timestamp descending.
        return realm.where(RealmHistoryItem.class)
                .equalTo("userId", PreferenceSettings.from(getActivity()).getRsId())
                .equalTo("type", TrxType.TRANSFER)
                .findAllSorted("timestamp", false);
    }
}
