/*
 * Lists the cash-back entries stored in a local Realm file, newest first. onCreate draws whatever
 * is already stored. onStart then shows a loader and requests the details from the server. On
 * success the list is read again from the store and redrawn. showDetails is the only place rows
 * are built, and it opens and closes the Realm each time it runs.
 */
package com.zalnovia.appold.screens.topup.promocashback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.topup.CashBackDetailItem;
import com.zalnovia.appold.domain.topup.RealmCashBackDetailItem;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.deposit.GetCashBackDetailRequest;
import com.zalnovia.appold.screens.GeneralActivity;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The cash-back the user earned, entry by entry, newest first. Shown from "promo_cashback.realm"
 * and refreshed from the server on opening.
 */
public class CashBackDetailsActivity extends GeneralActivity {

    /**
     * One formatter, day.month.year in the default locale, shared by every row.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    private ListView mList;
    private View mEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        View.inflate(this, R.layout.ac_cash_back_details, (ViewGroup) findViewById(R.id.fmt_frame));
        mList = (ListView) findViewById(R.id.lv_cash_back);
        mEmpty = findViewById(R.id.tv_cash_back_empty);
        showDetails();
    }

    @Override
    protected void onStart() {
        super.onStart();
        showLoader(null);
        // Runs on every onStart, so each return to the screen asks the server again.
        getSpiceManager().execute(new GetCashBackDetailRequest(this),
                new SimpleRequestListener<CashBackDetailItem.List>(this) {
                    @Override
                    public void onRequestSuccess(CashBackDetailItem.List result) {
                        // The superclass's success handling runs before the list is redrawn from
                        // the store.
                        super.onRequestSuccess(result);
                        showDetails();
                    }
                });
    }

    private void showDetails() {
        // Rows are rebuilt from scratch on every call.
        List<String> rows = new ArrayList<>();
        // Opened by file name on each call; the finally block closes it even if building a row
        // throws.
        Realm realm = Realm.getInstance(this, "promo_cashback.realm");
        try {
            // The false flag sorts by date descending, so an entry dated the 5th is listed above
            // one dated the 3rd.
            for (RealmCashBackDetailItem item : realm.where(RealmCashBackDetailItem.class).findAllSorted("date", false)) {
                rows.add(getString(R.string.cash_back_row, DATE_FORMAT.format(item.getDate()),
                        String.valueOf(item.getAmount()), item.getDescription()));
            }
        } finally {
            realm.close();
        }
        // A new adapter replaces the old one, so stale rows never remain.
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The empty text shows when the store has no entries, for example before any successful
        // request has run.
        mEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
