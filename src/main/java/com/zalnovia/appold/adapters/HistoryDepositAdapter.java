/*
 * Builds one history list row per HistoryElement by reusing or inflating the li_history layout.
 * Each row hides the confirmation, overflow and favorite controls, then fills in the date, amount
 * and description. A row gets a click listener only when its element has a full description, and
 * the tap opens DetailsDialog through the activity's fragment manager. The activity is kept so
 * that dialog has a fragment manager, and one date formatter is shared by all rows.
 */
package com.zalnovia.appold.adapters;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.DetailsDialog;
import com.zalnovia.appold.domain.topup.HistoryElement;
import com.zalnovia.appold.screens.GeneralActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Rows of deposits and payments in the history tabs: date, amount and description. A tap shows
 * the full description when there is one.
 */
public class HistoryDepositAdapter extends ArrayAdapter<HistoryElement> {

    /**
     * The same layout id goes to the superclass and to the inflate in getView.
     */
    private static final int RES_ID = R.layout.li_history;

    /**
     * The pattern gives day.month.year hour:minute in 24-hour time, with the default locale.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

    @NonNull
    private final GeneralActivity mActivity;

    /**
     * The activity is also passed to the superclass as the context used for inflating.
     */
    public HistoryDepositAdapter(@NonNull GeneralActivity activity, @NonNull List<HistoryElement> items) {
        super(activity, RES_ID, items);
        mActivity = activity;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses a recycled row when there is one. Otherwise inflates with a null root, so no
        // parent layout params apply.
        View view = convertView != null ? convertView : View.inflate(getContext(), RES_ID, null);
        // Declared final so the click lambda below can capture it.
        final HistoryElement element = getItem(position);

        // The controls are hidden on every bind, including recycled rows, so these history rows
        // never show them.
        view.findViewById(R.id.history_deposit_conf).setVisibility(View.GONE);
        view.findViewById(R.id.ib_more_overflow).setVisibility(View.GONE);
        view.findViewById(R.id.b_heart).setVisibility(View.GONE);

        ((TextView) view.findViewById(R.id.tv_date)).setText(
                element.getPaymentDate() == null ? "" : mDateFormat.format(element.getPaymentDate()));
        ((TextView) view.findViewById(R.id.tv_amount)).setText(String.format(Locale.ENGLISH, "Rp. %d", element.getAmount()));
        ((TextView) view.findViewById(R.id.tv_text)).setText(element.getDescription());

        // The listener is set to null when there is no full description, so a recycled row cannot
        // keep the previous row's click. For example, an element with an empty full description
        // gets no click, while one with text opens it in DetailsDialog.
        view.setOnClickListener(TextUtils.isEmpty(element.getFullDescription()) ? null
                : v -> DetailsDialog.showDetails(mActivity.getSupportFragmentManager(), element.getFullDescription()));
        return view;
    }
}
