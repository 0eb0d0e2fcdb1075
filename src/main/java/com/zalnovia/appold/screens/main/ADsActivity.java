/*
 * Shows a URL in the inherited web view screen for a fixed time and then closes itself.
 * startActivity puts the URL and the fragment class name into the intent. onCreate schedules this
 * activity as a delayed Runnable, logs a stat event and records the URL as shown. run finishes the
 * screen, and onDestroy removes any pending callback.
 */
package com.zalnovia.appold.screens.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.web.WebViewActivity;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.StatUtils;

public class ADsActivity extends WebViewActivity implements Runnable {

    /**
     * Delay in milliseconds: 20000 ms means run closes the screen after 20 seconds.
     */
    private static final int SHOW_ADS_TIME = 20000;

    private final Handler adsHandler = new Handler();

    public static void startActivity(Context context, String url){
        context.startActivity(new Intent(context, ADsActivity.class)
                .putExtra("URL_TO_OPEN", url)
                .putExtra("FMT_CLASS_NAME", ADsWebFragment.class.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsHandler.postDelayed(this, SHOW_ADS_TIME);
        StatUtils.logEvent(getString(R.string.stat_splash_ads));
        String url = getIntent().getStringExtra("URL_TO_OPEN");
        PreferenceSettings.from(this).adsShown(url);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending callback means run does not call finish on an activity that has
        // already been destroyed.
        adsHandler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void run() {
        finish();
    }
}
