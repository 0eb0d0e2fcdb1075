package com.zalnovia.appold.dialogs.edc;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

import java.util.Date;

/**
 * A receipt for a transaction saved in "history.realm"; the rows are read from the history item of
 * the given type and transaction id.
 */
public abstract class HistoryEDCDialog extends EDCDialog {

    private static final String ARG_TRX_TYPE = "ARG_TRX_TYPE";
    private static final String ARG_TRX_ID = "ARG_TRX_ID";

    @Nullable
    private Realm mRealm;

    public static <T extends Fragment> T initArgs(@NonNull T dialog, int trxType, @Nullable String trxId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TRX_TYPE, trxType);
        args.putString(ARG_TRX_ID, trxId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRealm = Realm.getInstance(getActivity(), "history.realm");
    }

    @Override
    public void onDestroy() {
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroy();
    }

    /**
     * The id the receipt was opened with; subclasses may show it through getTransactionId.
     */
    @Nullable
    protected String getHistoryTransactionId() {
        return getArguments() == null ? null : getArguments().getString(ARG_TRX_ID);
    }

    @Nullable
    private RealmHistoryItem findHistoryItem() {
        if (mRealm == null || getArguments() == null) {
            return null;
        }
        return mRealm.where(RealmHistoryItem.class)
                .equalTo("type", getArguments().getInt(ARG_TRX_TYPE))
                .equalTo("transactionId", getHistoryTransactionId())
                .findFirst();
    }

    /**
     * The stored request value under the key, or null without such an item or key.
     */
    @Nullable
    protected String getHistoryValue(@NonNull String key) {
        RealmHistoryItem item = findHistoryItem();
        return item == null ? null : RealmUtils.findValue(item.getRequestParams(), key);
    }

    @Nullable
    protected String getHistoryAmount() {
        RealmHistoryItem item = findHistoryItem();
        return item == null ? null : getString(R.string.rp_price, String.valueOf(item.getAmount()));
    }

    @NonNull
    @Override
    protected Date getDate() {
        RealmHistoryItem item = findHistoryItem();
        return item == null ? super.getDate() : new Date(item.getTimestamp());
    }
}
