/*
 * Dialog that shows one inbox message, with its title as text and its body as HTML in a WebView.
 * getInstance stores the message id in the arguments; once the view exists, the id goes to the
 * injected presenter, which then pushes the title and content back through the InboxMessageView
 * methods. Links in the content never open inside the WebView; each one is handed to another app
 * instead. The presenter is attached in onViewCreated and detached in onDestroyView, so it can
 * update the views only while they exist.
 */
package com.zalnovia.app.presentation.view.message;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.message.InboxMessagePresenter;
import com.zalnovia.appold.dialogs.GeneralDialog;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class InboxMessageDialog extends GeneralDialog implements InboxMessageView {
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String BASE_URL = "";
    private static final String HISTORY_URL = "";
    private static final String TEXT_HTML = "text/html";
    private static final String UTF_8 = "UTF-8";

    /**
     * Keeping the id in the arguments bundle lets the dialog read it again after the system
     * recreates it.
     */
    @NonNull public static InboxMessageDialog getInstance(long messageId) {
        InboxMessageDialog dialog = new InboxMessageDialog();
        dialog.setArguments(new Bundle());
        dialog.getArguments().putLong(ARG_MESSAGE, messageId);
        return dialog;
    }

    @Inject InboxMessagePresenter presenter;

    @NonNull private TextView titleView;
    @NonNull private WebView contentView;

    @Override
    public void onAttach(Activity activity) {
        // Injecting before super.onAttach makes the presenter available before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_inbox_message, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        titleView = (TextView) view.findViewById(R.id.message_title);
        contentView = (WebView) view.findViewById(R.id.message_content);

        // A plain chrome client lets the page use the WebView's default dialog and progress
        // handling.
        contentView.setWebChromeClient(new WebChromeClient());
        contentView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; ignore it.
                }
                return true;
            }

        });

        // onInit runs before onAttach, so the presenter knows which message to load before it has
        // a view to update.
        presenter.onInit(getArguments().getLong(ARG_MESSAGE));
        presenter.onAttach(this);

    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    //region InboxMessageView

    @Override
    public void onShowTitle(@NonNull String title) {
        titleView.setText(title);
    }

    @Override
    public void onShowContent(@NonNull String content) {
        // The body is loaded as UTF-8 HTML string data rather than fetched from a URL.
        contentView.loadDataWithBaseURL(BASE_URL, content, TEXT_HTML, UTF_8, HISTORY_URL);
    }

    //endregion
}
