/*
 * Shows the debts kept in a Realm cache, fetches a fresh list from the server, and lets the user
 * mark one paid or remove it. onCreate shows the cache first, then loadDebts replaces the cache on
 * a background thread and redraws on success. showDebts reloads from mRealm into mDebts, which
 * maps list positions to records. A successful mark or remove deletes that debt locally and
 * redraws.
 */
package com.zalnovia.appold.screens.debt;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.debt.DebtItem;
import com.zalnovia.appold.domain.debt.RealmDebtItem;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.debt.DebtManagerInterface;
import com.zalnovia.appold.network.debt.MarkPaidRequest;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.tools.NetworkApiTool;
import com.zalnovia.appold.tools.RealmUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The debts others owe the user (transactions marked as debt). The list is cached in
 * "debtdata_0.76.realm" and refreshed from the server; a debt can be marked paid or removed.
 */
public class DebtManagerActivity extends GeneralActivity {

    private static final String REALM_FILE = "debtdata_0.76.realm";
    /**
     * Used only to format debt dates for the rows.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    private Realm mRealm;
    private ListView mList;
    private View mEmpty;
    @NonNull
    private final List<RealmDebtItem> mDebts = new ArrayList<>();
    @NonNull
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        View.inflate(this, R.layout.ac_debt_manager, (ViewGroup) findViewById(R.id.fmt_frame));
        mRealm = Realm.getInstance(this, REALM_FILE);
        mList = (ListView) findViewById(R.id.lv_debts);
        mEmpty = findViewById(R.id.tv_debts_empty);
        mList.setOnItemClickListener((parent, view, position, id) -> onDebtSelected(mDebts.get(position)));
        // The cached list appears at once; the server reload follows.
        showDebts();
        loadDebts();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a late result from redrawing after the Realm below is closed.
        mDisposables.clear();
        mList.setAdapter(null);
        mRealm.close();
        super.onDestroy();
    }

    private void loadDebts() {
        showLoader(null);
        // The callable runs on an io thread: it makes the blocking request and rewrites the cache
        // there.
        mDisposables.add(Observable.fromCallable(() -> {
                    DebtItem.List debts = CApplication.getApp().getRetrofitService()
                            .getApi(DebtManagerInterface.class)
                            .getDebtData(NetworkApiTool.getShortRequestParams("DebtData"));
                    // The cache is replaced by the server's list.
                    RealmUtils.safeTransaction(getApplicationContext(), REALM_FILE, realm -> {
                        // The clear and the inserts happen inside the same transaction.
                        realm.clear(RealmDebtItem.class);
                        for (DebtItem debt : debts) {
                            debt.saveToRealm(realm);
                        }
                    });
                    return debts;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoader)
                .subscribe(debts -> showDebts(), throwable -> new com.zalnovia.appold.dialogs.AlertDialog.Builder()
                        .setMessage(getString(R.string.connection_error))
                        .createAndShow(getSupportFragmentManager())));
    }

    private void showDebts() {
        // Read in the Realm's stored order, with no sorting.
        RealmResults<RealmDebtItem> results = mRealm.where(RealmDebtItem.class).findAll();
        mDebts.clear();
        mDebts.addAll(results);
        List<String> rows = new ArrayList<>();
        for (RealmDebtItem debt : mDebts) {
            // Dates are taken as epoch milliseconds, e.g. a date on 5 March 2021 shows as
            // "05.03.2021". A null note becomes an empty string.
            rows.add(getString(R.string.debt_row, debt.getName(), debt.getPhone(), String.valueOf(debt.getAmount()),
                    DATE_FORMAT.format(new Date(debt.getDate())), debt.getNote() == null ? "" : debt.getNote()));
        }
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        mEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onDebtSelected(@NonNull RealmDebtItem debt) {
        // The id is copied out so the dialog callback does not depend on the tapped record.
        final String debtId = debt.getDebtId();
        new AlertDialog.Builder(this)
                .setTitle(debt.getName())
                .setItems(new String[]{getString(R.string.debt_mark_paid), getString(R.string.debt_remove)},
                        (dialog, which) -> markDebt(debtId, which == 0, which == 1))
                .show();
    }

    /**
     * On failure SimpleRequestListener handles the response, and the local list is left unchanged.
     */
    private void markDebt(@NonNull final String debtId, boolean isPaid, boolean isRemove) {
        showLoader(null);
        getSpiceManager().execute(new MarkPaidRequest(this, debtId, isPaid, isRemove),
                new SimpleRequestListener<SuccessMessage>(this) {
                    @Override
                    public void onRequestSuccess(SuccessMessage result) {
                        super.onRequestSuccess(result);
                        // A paid or removed debt is no longer owed, so it leaves the list.
                        RealmUtils.safeTransaction(mRealm, realm -> realm.where(RealmDebtItem.class)
                                .equalTo("debtId", debtId).findAll().clear());
                        showDebts();
                    }
                });
    }
}
