/*
 * Shows a one-button message dialog whose texts are fixed through the Builder. create() packs the
 * four strings into the fragment arguments, and onViewCreated reads them back, so the texts
 * survive the fragment being recreated. Title, message and highlighted value are hidden when
 * empty, and an empty button name keeps the layout's own button text. The button only dismisses
 * the dialog.
 */
package com.zalnovia.appold.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zalnovia.app.R;

/**
 * A message with an optional title, an optional highlighted value and one closing button.
 */
public class AlertDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_DATA_VALUE = "data_value";
    private static final String ARG_BUTTON_NAME = "button_name";

    /**
     * Collects the optional texts; any that are never set are stored as null and end up hidden.
     */
    public static class Builder {

        private String mTitle;
        private String mMessage;
        private String mDataValue;
        private String mButtonName;

        public Builder setTitle(@Nullable String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(@Nullable String message) {
            mMessage = message;
            return this;
        }

        public Builder setDataValue(@Nullable String dataValue) {
            mDataValue = dataValue;
            return this;
        }

        public Builder setButtonName(@Nullable String buttonName) {
            mButtonName = buttonName;
            return this;
        }

        @NonNull
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog();
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, mTitle);
            args.putString(ARG_MESSAGE, mMessage);
            args.putString(ARG_DATA_VALUE, mDataValue);
            args.putString(ARG_BUTTON_NAME, mButtonName);
            // Keeping the texts in the arguments rather than in fields lets the framework restore
            // them when it recreates the dialog.
            dialog.setArguments(args);
            return dialog;
        }

        /**
         * Shows the dialog under the class name tag, the tag the router uses to hide it.
         */
        @NonNull
        public AlertDialog createAndShow(@NonNull FragmentManager fm) {
            AlertDialog dialog = create();
            // commitAllowingStateLoss lets the dialog be shown even after the host has saved its
            // state, where a plain commit would throw.
            fm.beginTransaction().add(dialog, AlertDialog.class.getName()).commitAllowingStateLoss();
            return dialog;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_alert, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, an empty bundle makes every lookup return null, so all optional views
        // are hidden.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        setText((TextView) view.findViewById(R.id.tv_title), args.getString(ARG_TITLE));
        setText((TextView) view.findViewById(R.id.tv_message), args.getString(ARG_MESSAGE));
        setText((TextView) view.findViewById(R.id.tv_data_value), args.getString(ARG_DATA_VALUE));
        Button button = (Button) view.findViewById(R.id.b_ok);
        String buttonName = args.getString(ARG_BUTTON_NAME);
        // A null or empty name leaves the label from the layout in place.
        if (!TextUtils.isEmpty(buttonName)) {
            button.setText(buttonName);
        }
        button.setOnClickListener(v -> dismiss());
    }

    /**
     * An empty text hides its view.
     */
    private static void setText(@NonNull TextView view, @Nullable String text) {
        view.setText(text);
        // TextUtils.isEmpty treats null the same as "", and GONE also removes the view's space
        // from the layout.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
