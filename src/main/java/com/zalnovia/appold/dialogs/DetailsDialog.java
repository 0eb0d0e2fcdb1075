/*
 * Shows one HTML-formatted text passed in through the arguments, with an OK button that closes the
 * dialog.
 */
package com.zalnovia.appold.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovia.app.R;

/**
 * Shows the full description of a history entry.
 */
public class DetailsDialog extends DialogFragment {

    private static final String ARG_DETAILS = "ARG_DETAILS";

    /**
     * The text is kept in the arguments so it survives recreation. The class name is used as the
     * tag.
     */
    public static void showDetails(@NonNull FragmentManager fm, @Nullable String details) {
        DetailsDialog dialog = new DetailsDialog();
        dialog.setArguments(new Bundle());
        dialog.getArguments().putString(ARG_DETAILS, details);
        dialog.show(fm, DetailsDialog.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing text becomes an empty label. Otherwise Html.fromHtml turns markup such as bold
        // tags into styled text.
        String details = getArguments() == null ? null : getArguments().getString(ARG_DETAILS);
        ((TextView) view.findViewById(R.id.tv_details)).setText(details == null ? "" : Html.fromHtml(details));
        view.findViewById(R.id.b_ok).setOnClickListener(v -> dismiss());
    }
}
