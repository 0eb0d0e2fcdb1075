/*
 * Opens a web page in a full activity. The static starters put the URL into the intent, optionally
 * adding the account request parameters. onCreate then places the page fragment in the frame once.
 * The fragment is instantiated by class name and always receives WebFragment's URL arguments.
 */
package com.zalnovia.appold.screens.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.tools.NetworkApiTool;

import java.util.Map;

/**
 * Shows a web page. The page fragment is WebFragment unless the intent names another one under
 * FMT_CLASS_NAME (the splash advert does).
 */
public class WebViewActivity extends GeneralActivity {

    protected static final String URL_TO_OPEN = "URL_TO_OPEN";
    protected static final String FMT_CLASS_NAME = "FMT_CLASS_NAME";

    public static void startActivity(@NonNull Context context, @NonNull String url) {
        startActivity(context, url, false);
    }

    /**
     * With withAccountParams the account's login parameters are added to the URL, for the
     * portal's account pages.
     */
    public static void startActivity(@NonNull Context context, @NonNull String url, boolean withAccountParams) {
        // Query parameters are appended after any already in the URL. For example, "page?x=1" with
        // params {a: 1} becomes "page?x=1&a=1", with the values encoded by appendQueryParameter.
        String target = url;
        if (withAccountParams) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : NetworkApiTool.getShortRequestParams().entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            target = builder.build().toString();
        }
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra(URL_TO_OPEN, target));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        // After recreation, the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fmt_frame, createFragment(getIntent().getStringExtra(URL_TO_OPEN)))
                    .commit();
        }
    }

    @NonNull
    private Fragment createFragment(@Nullable String url) {
        String className = getIntent().getStringExtra(FMT_CLASS_NAME);
        // The named class must be a Fragment with a public no-argument constructor. It gets its
        // URL under WebFragment's ARG_URL key.
        return Fragment.instantiate(this, className != null ? className : WebFragment.class.getName(),
                WebFragment.createArgs(url));
    }
}
