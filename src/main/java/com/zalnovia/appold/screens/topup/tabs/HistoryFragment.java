/*
 * An abstract fragment that shows one list merging two locally stored histories: deposit records
 * matching the saved RS id, and payment records matching the saved login and the history type each
 * subclass supplies. fillAdapter joins both sets, sorts them with the date comparator and sets a
 * new adapter. It runs when the view is created and again on each refreshHistoryTable call.
 * Subclasses can swap the adapter or either record source.
 */
package com.zalnovia.appold.screens.topup.tabs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.appold.adapters.HistoryDepositAdapter;
import com.zalnovia.appold.db.DepositDBFacade;
import com.zalnovia.appold.db.HistoryDBFacade;
import com.zalnovia.appold.domain.topup.HistoryElement;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.net.deposit.DepositJSONElement;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class HistoryFragment extends GeneralFragment {

    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.history_layout, container, false);
        listView = (ListView) root.findViewById(R.id.lv_history);
        // The empty text view appears whenever the adapter has no rows.
        listView.setEmptyView(root.findViewById(R.id.tv_history_empty));
        fillAdapter(listView);
        ((CApplication) getActivity().getApplication()).setupOperatorIcon(root);
        return root;
    }


    public void refreshHistoryTable() {
        // Skipped when the fragment is detached or its view has not been created yet.
        if (getActivity() != null && listView != null) {
            fillAdapter(listView);
        }
    }

    protected void fillAdapter(@NonNull ListView listview) {
        List<HistoryElement> data = new ArrayList<>();
        data.addAll(getDebitItems());
        data.addAll(getCreditItems());
        // Debit rows are added before credit rows, but the final order comes only from the date
        // comparator.
        Collections.sort(data, new HistoryElement.HistoryByDateComparator());
        ListAdapter adapter = getHistoryAdapter(data);
        // A new adapter is built on every refresh instead of updating the old one.
        listview.setAdapter(adapter);
    }

    @NonNull
    protected ListAdapter getHistoryAdapter(@NonNull List<HistoryElement> data) {
        return new HistoryDepositAdapter(getGeneralActivity(), data);
    }


    protected List<DepositJSONElement> getDebitItems() {
        DepositDBFacade facade = new DepositDBFacade();
        // Only deposit records whose RS_ID equals the saved RS id are read.
        return facade.getRecords("RS_ID = ?", new String[]{PreferenceSettings.from(getActivity()).getRsId()});
    }

    protected List<PaymentHistoryElement> getCreditItems() {
        HistoryDBFacade facade = new HistoryDBFacade();
        // Both placeholders are bound in order, with the integer type passed as a string.
        return facade.getRecords(
                "LOGIN=? AND TYPE=?",
                new String[]{
                        PreferenceSettings.from(getActivity()).getLogin(),
                        String.valueOf(getHistoryType())
                }
        );
    }

    /**
     * Selects which payment TYPE rows appear as credit items.
     */
    protected abstract int getHistoryType();
}
