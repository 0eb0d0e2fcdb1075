/*
 * Shows a transaction status from a StatusResponse stored in the arguments. A missing or empty
 * status shows "-". The serial number line appears only when a serial exists. OK closes the
 * dialog.
 */
package com.zalnovia.appold.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.history.StatusResponse;

/**
 * Shows the status of a transaction as the server reported it, with its serial number if any.
 */
public class StatusDialog extends DialogFragment {

    private static final String ARG_STATUS = "ARG_STATUS";

    @NonNull
    public static StatusDialog getInstance(@Nullable StatusResponse response) {
        StatusDialog dialog = new StatusDialog();
        dialog.setArguments(new Bundle());
        // A null response is allowed; it leads to the placeholder status and a hidden serial line.
        dialog.getArguments().putSerializable(ARG_STATUS, response);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_status, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast matches the type stored by getInstance.
        StatusResponse response = getArguments() == null ? null
                : (StatusResponse) getArguments().getSerializable(ARG_STATUS);
        String status = response == null ? null : response.getStatus();
        String serial = response == null ? null : response.getSerialNumber();

        ((TextView) view.findViewById(R.id.tv_status)).setText(TextUtils.isEmpty(status) ? "-" : status);
        TextView serialView = (TextView) view.findViewById(R.id.tv_serial_number);
        // The string is formatted even when serial is null, but the line is hidden right after in
        // that case.
        serialView.setText(getString(R.string.status_serial_number, serial));
        serialView.setVisibility(TextUtils.isEmpty(serial) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.b_ok).setOnClickListener(v -> dismiss());
    }
}
