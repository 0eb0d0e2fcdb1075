/*
 * Builds one newest-first list of the user's history from three stores and shows it in a
 * RecyclerView, or shows an empty-state text when nothing is found. Deposit records are matched by
 * RS ID, payment records by login, and Realm history items by user ID. The Realm instance is
 * opened in onAttach, queried in onViewCreated and closed in onDetach, so Realm queries are valid
 * only between those callbacks. Items are kept as plain Objects, and the comparator reads a
 * timestamp from either a HistoryElement or a RealmHistoryItem.
 */
package com.zalnovia.appold.screens.history.all;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.appold.db.DepositDBFacade;
import com.zalnovia.appold.db.HistoryDBFacade;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.domain.topup.HistoryElement;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.decorator.PaddingDividerItemDecoration;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllHistoryFragment extends GeneralFragment {

    @NonNull
    private Realm mRealm;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each instance opened here against the "history.realm" file is paired with the close call
        // in onDetach.
        mRealm = Realm.getInstance(context, "history.realm");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_history, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        List<Object> historyItems = getHistoryItems();
        View emptyView = view.findViewById(R.id.tv_history_empty);
        // The empty label and the list get opposite visibility, so exactly one of them is shown.
        emptyView.setVisibility(historyItems.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView historyList = (RecyclerView) view.findViewById(R.id.rv_history);
        historyList.setVisibility(historyItems.isEmpty() ? View.GONE : View.VISIBLE);
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        historyList.
                addItemDecoration(new PaddingDividerItemDecoration(
                        getResources().getDimensionPixelSize(R.dimen.padding_small)));
        historyList.setAdapter(new HistoryAdapter(getGeneralActivity(), historyItems));
    }

    @Override
    public void onDetach() {
        mRealm.close();
        super.onDetach();
    }

    @NonNull
    private List<Object> getHistoryItems() {
        List<Object> historyElements = new ArrayList<>();
        // Collections.sort is stable, so items with equal timestamps keep this insertion order:
        // debits, then credits, then Realm items.
        historyElements.addAll(getDebitItems());
        historyElements.addAll(getCreditItems());
        historyElements.addAll(getRealmHistory());

        // The sort mixes the three element types by timestamp alone; for example, items at 2000 ms
        // and 1000 ms end up in that order.
        Collections.sort(historyElements, new HistoryByDateComparator());
        return historyElements;
    }

    private List<DepositJSONElement> getDebitItems() {
        return new DepositDBFacade().getRecords("RS_ID = ?", new String[]{PreferenceSettings.from(getActivity()).getRsId()});
    }

    private List<PaymentHistoryElement> getCreditItems() {
        return new HistoryDBFacade().getRecords("LOGIN=?", new String[]{PreferenceSettings.from(getActivity()).getLogin()});
    }

    private List<RealmHistoryItem> getRealmHistory() {
        // Realm items' userId is compared with the RS ID, the same key used for deposit records,
        // not the login.
        return mRealm.where(RealmHistoryItem.class).equalTo("userId", PreferenceSettings.from(getActivity()).getRsId()).findAll();
    }

    // Orders items newest first.
    class HistoryByDateComparator implements Comparator<Object> {

        @Override
        public int compare(Object o1, Object o2) {

            long element1TimeStamp = getPaymentTimeStamp(o1);
            long element2TimeStamp = getPaymentTimeStamp(o2);

            // Worked case: o1 at 1000 ms and o2 at 2000 ms gives 1, which puts o2 first, so larger
            // timestamps sort earlier.
            return element1TimeStamp < element2TimeStamp ? 1 : (element1TimeStamp == element2TimeStamp ? 0 : -1);
        }

        private long getPaymentTimeStamp(@Nullable Object element) {
            // Objects of any other type, and HistoryElements without a payment date, keep 0 and so
            // sort after every dated item.
            long elementTimeStamp = 0;
            if (element instanceof HistoryElement) {
                HistoryElement historyElement = (HistoryElement) element;
                if (historyElement.getPaymentDate() != null)
                    elementTimeStamp = historyElement.getPaymentDate().getTime();
            } else if (element instanceof RealmHistoryItem) elementTimeStamp = ((RealmHistoryItem) element).getTimestamp();
            return elementTimeStamp;
        }
    }
}
