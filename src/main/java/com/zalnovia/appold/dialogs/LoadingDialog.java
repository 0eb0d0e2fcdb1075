/*
 * Shows a spinner progress dialog whose message and cancellable flag come from the arguments. When
 * cancelled, it stops all pending spice requests of a GeneralActivity host and posts
 * OnCancelLoadingEvent on the default EventBus, so waiting code can react.
 */
package com.zalnovia.appold.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.event.OnCancelLoadingEvent;
import com.zalnovia.appold.screens.GeneralActivity;

import de.greenrobot.event.EventBus;

public class LoadingDialog extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CANCELLABLE = "cancellable";

    public static LoadingDialog getInstance(String message, boolean cancellable) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.setArguments(new Bundle());
        dialog.getArguments().putString(ARG_MESSAGE, message);
        dialog.getArguments().putBoolean(ARG_CANCELLABLE, cancellable);
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Defaults apply when arguments are missing: the dialog is cancellable, and the
        // loading_msg string is used whenever the message is null or empty.
        String msg = null;
        boolean cancellable = true;
        if (getArguments() != null) {
            msg = getArguments().getString(ARG_MESSAGE);
            cancellable = getArguments().getBoolean(ARG_CANCELLABLE, true);
        }
        if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.loading_msg);
        }
        dialog.setMessage(msg);
        // Routing the dialog's cancel to this fragment makes onCancel run.
        // setCanceledOnTouchOutside controls taps outside the dialog, and setCancelable controls
        // the back press.
        dialog.setOnCancelListener(this);
        dialog.setCanceledOnTouchOutside(cancellable);
        setCancelable(cancellable);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The spice manager is reachable only through GeneralActivity, so other hosts skip request
        // cancellation but still receive the event.
        if (getActivity() instanceof GeneralActivity) {
            ((GeneralActivity) getActivity()).getSpiceManager().cancelAllRequests();
        }
        EventBus.getDefault().post(new OnCancelLoadingEvent());
    }

}
