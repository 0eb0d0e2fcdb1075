/*
 * Base for receipt dialogs that all share one layout. Subclasses supply the type, the transaction
 * id and the rows, and may override the date. onCreate stamps the first-show time into the
 * arguments once. getDate returns that stamp, so the receipt keeps the same time across
 * recreation. onViewCreated fills the header and inflates one row per Param in list order.
 */
package com.zalnovia.appold.dialogs.edc;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A receipt in the style of a card terminal slip: the transaction type, date, id and one row per
 * parameter.
 */
public abstract class EDCDialog extends DialogFragment {

    private static final String ARG_DATE = "ARG_EDC_DATE";

    /**
     * One labelled row of the receipt.
     */
    public static class Param implements Serializable {

        @NonNull
        private final String mLabel;
        @Nullable
        private final String mValue;

        public Param(@NonNull String label, @Nullable String value) {
            mLabel = label;
            mValue = value;
        }

        @NonNull
        public String getLabel() {
            return mLabel;
        }

        @Nullable
        public String getValue() {
            return mValue;
        }
    }

    @NonNull
    protected abstract String getType();

    /**
     * A null id hides the id row.
     */
    @Nullable
    protected abstract String getTransactionId();

    @NonNull
    protected abstract List<Param> getParams();

    /**
     * The receipt date; the moment the receipt was first shown unless a subclass knows better.
     */
    @NonNull
    protected Date getDate() {
        if (getArguments() != null && getArguments().containsKey(ARG_DATE)) {
            // Returns the stamp written in onCreate. Only a dialog without arguments falls through
            // to the current time on every call.
            return new Date(getArguments().getLong(ARG_DATE));
        }
        return new Date();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is only added when absent, so recreation keeps the original stamp instead of
        // resetting it.
        if (getArguments() != null && !getArguments().containsKey(ARG_DATE)) {
            getArguments().putLong(ARG_DATE, System.currentTimeMillis());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_edc, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_type)).setText(getType());
        ((TextView) view.findViewById(R.id.tv_date)).setText(
                new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(getDate()));

        String trxId = getTransactionId();
        TextView trxView = (TextView) view.findViewById(R.id.tv_trx_id);
        trxView.setVisibility(trxId == null ? View.GONE : View.VISIBLE);
        // The id text is formatted even for a null id; that row is hidden in that case.
        trxView.setText(getString(R.string.edc_trx_id, trxId));

        ViewGroup paramsLayout = (ViewGroup) view.findViewById(R.id.ll_params);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (Param param : getParams()) {
            // Each row is inflated with attachToRoot false so the parent's layout params apply,
            // then added explicitly.
            View row = inflater.inflate(R.layout.li_edc_param, paramsLayout, false);
            ((TextView) row.findViewById(R.id.tv_label)).setText(param.getLabel());
            ((TextView) row.findViewById(R.id.tv_value)).setText(param.getValue() == null ? "" : param.getValue());
            paramsLayout.addView(row);
        }

        view.findViewById(R.id.b_ok).setOnClickListener(v -> dismiss());
    }
}
