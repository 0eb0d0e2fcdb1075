/*
 * Shows an HTML string in a WebView inside a dialog. getInstance places the content in the
 * fragment's arguments bundle, which the framework keeps when it recreates the dialog, and
 * onViewCreated reads it back from there and renders it.
 */
package com.zalnovia.app.presentation.view.payment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalnovia.app.R;
import com.zalnovia.appold.dialogs.GeneralDialog;

public class PaymentDetailsDialog extends GeneralDialog {

    private static final String ARG_CONTENT = "ARG_CONTENT";


    @NonNull
    public static PaymentDetailsDialog getInstance(@NonNull String content) {
        PaymentDetailsDialog dialog = new PaymentDetailsDialog();
        // A new fragment has no arguments bundle, so one must be attached before putString.
        dialog.setArguments(new Bundle());
        dialog.getArguments().putString(ARG_CONTENT, content);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_payment_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The empty default covers a bundle that lacks the key. With a null base URL, relative
        // links in the markup have no origin to resolve against.
        String htmlContent = getArguments().getString(ARG_CONTENT, "");
        ((WebView) view.findViewById(R.id.webview))
                .loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }
}
