/*
 * Shows a yes/no confirmation dialog whose message, request id and optional payload are kept in
 * the fragment's arguments bundle. The static factories fill that bundle. showSingle adds the
 * dialog only when no fragment with the class-name tag is found in the given FragmentManager. The
 * view renders the message as HTML and wires the submit and cancel buttons. Submit posts an
 * OnConfirmationEvent on the Otto bus; then submit, cancel and any other cancellation post an
 * OnConfirmEvent on the default EventBus with the request id, the outcome and the stored payload,
 * and dismiss.
 */
package com.zalnovia.appold.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.domain.otto.OnConfirmationEvent;
import com.zalnovia.appold.tools.OttoBus;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

public class ConfirmationDialog extends GeneralDialog {

    /**
     * Argument keys. The Serializable and Bundle payloads use separate keys, so a dialog built by
     * either factory stores only one of them, and the other reads back as null.
     */
    private static final String ARG_MSG = "message";
    private static final String ARG_REQ_ID = "requestId";
    private static final String ARG_ARGS_SERIALIZABLE = "arguments_serializable";
    private static final String ARG_ARGS = "arguments_bundle";

    /**
     * Creates a new instance of ConfirmationDialog class.
     *
     * @return {@link com.zalnovia.appold.dialogs.ConfirmationDialog}
     */
    @NonNull
    public static ConfirmationDialog getInstance(@NonNull String msg, int reqId,
                                                 @Nullable Serializable args) {
        // The Serializable payload reaches only OnConfirmEvent; the Otto event built in onConfirm
        // carries just the request id and the Bundle payload.
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setArguments(new Bundle());
        dialog.getArguments().putInt(ARG_REQ_ID, reqId);
        dialog.getArguments().putString(ARG_MSG, msg);
        dialog.getArguments().putSerializable(ARG_ARGS_SERIALIZABLE, args);
        return dialog;
    }

    /**
     * Creates a new instance of ConfirmationDialog class.
     *
     * @return {@link com.zalnovia.appold.dialogs.ConfirmationDialog}
     */
    @NonNull
    public static ConfirmationDialog getInstance(@NonNull String msg, int reqId, @Nullable
    Bundle args) {
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setArguments(new Bundle());
        dialog.getArguments().putInt(ARG_REQ_ID, reqId);
        dialog.getArguments().putString(ARG_MSG, msg);
        dialog.getArguments().putBundle(ARG_ARGS, args);
        return dialog;
    }

    /**
     * All three showSingle variants use the class name as the tag. A call made while a fragment
     * with that tag is found does nothing, so its message and request id are dropped.
     */
    public static void showSingle(@NonNull FragmentManager fm, @NonNull String msg, int reqId) {
        String tagName = ConfirmationDialog.class.getName();
        Fragment fr = fm.findFragmentByTag(tagName);
        if (fr == null) {
            // The cast picks the Serializable overload, because a bare null would match both
            // getInstance methods.
            getInstance(msg, reqId, (Serializable) null).show(fm, tagName);
        }
    }


    public static void showSingle(@NonNull FragmentManager fm, @NonNull String msg, int reqId,
                                  @NonNull Serializable args) {
        String tagName = ConfirmationDialog.class.getName();
        Fragment fr = fm.findFragmentByTag(tagName);
        if (fr == null) {
            getInstance(msg, reqId, args).show(fm, tagName);
        }
    }

    public static void showSingle(@NonNull FragmentManager fm, @NonNull String msg, int reqId,
                                  @Nullable Bundle args) {
        String tagName = ConfirmationDialog.class.getName();
        Fragment fr = fm.findFragmentByTag(tagName);
        if (fr == null) {
            getInstance(msg, reqId, args).show(fm, tagName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Without arguments the message is empty. Html.fromHtml lets callers pass simple markup in
        // the message.
        String s = (getArguments() == null) ? "" : getArguments().getString(ARG_MSG);
        ((TextView) view.findViewById(R.id.message_content)).setText(Html.fromHtml(s));
        view.findViewById(R.id.b_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
        view.findViewById(R.id.b_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmEvent(false);
            }
        });
    }

    /**
     * A back press or an outside touch is reported as the same false outcome as the cancel button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        onConfirmEvent(false);
    }

    /**
     * Confirming posts two events. The Otto event goes first, carrying the request id and the
     * Bundle payload. onConfirmEvent(true) then posts the EventBus event, so subscribers on both
     * buses can react to one confirmation.
     */
    private void onConfirm() {
        if (getArguments() != null) {
            OttoBus.get().post(new OnConfirmationEvent(getArguments().getInt(ARG_REQ_ID),
                    getArguments().getBundle(ARG_ARGS)));
        }
        onConfirmEvent(true);
    }

    /**
     * Shared exit for every outcome. It posts OnConfirmEvent with both payload slots, one of them
     * normally null. When arguments are missing, no event is posted, but the dialog still
     * dismisses.
     */
    private void onConfirmEvent(boolean hasConfirmed) {
        if (getArguments() != null) {
            EventBus.getDefault().post(
                    new OnConfirmEvent(getArguments().getInt(ARG_REQ_ID), hasConfirmed,
                            getArguments().getBundle(ARG_ARGS),
                            getArguments().getSerializable(ARG_ARGS_SERIALIZABLE)));
        }
        dismiss();
    }


}
