/*
 * Shows the page at ARG_URL in a WebView with JavaScript on, keeping a progress view visible from
 * page start to page finish. Link clicks go through onLinkClicked, which subclasses override to
 * take links elsewhere. The WebView's state is saved in onSaveInstanceState and restored in
 * onViewCreated. The reference is dropped in onDestroyView.
 */
package com.zalnovia.appold.screens.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.base.GeneralFragment;

/**
 * A web page in a WebView, with a progress bar while it loads. Links stay in the view.
 */
public class WebFragment extends GeneralFragment {

    private static final String ARG_URL = "ARG_URL";

    @Nullable
    private WebView mWebView;

    @NonNull
    public static Bundle createArgs(@Nullable String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_web, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Final so the anonymous client below can toggle it.
        final View progress = view.findViewById(R.id.progress_bar);
        mWebView = (WebView) view.findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView load the link itself.
                return onLinkClicked(url);
            }
        });
        // Saved state wins over the argument URL, so recreation shows the restored page instead of
        // reloading the first one.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else if (getArguments() != null && getArguments().getString(ARG_URL) != null) {
            mWebView.loadUrl(getArguments().getString(ARG_URL));
        }
    }

    /**
     * Return true when the link was handled elsewhere; by default it opens in this view.
     */
    protected boolean onLinkClicked(@NonNull String url) {
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field is null once onDestroyView has run, and state can still be saved after that.
        if (mWebView != null) {
            mWebView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not hold the destroyed view while it lives on, for example
        // on the back stack.
        mWebView = null;
        super.onDestroyView();
    }
}
