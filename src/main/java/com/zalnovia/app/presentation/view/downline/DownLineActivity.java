/*
 * Hosts the downline registration flow. After injection the activity shows a frame layout, and on
 * first creation it asks the router to replace the current screen with key "INIT". A
 * DownLineNavigator is attached while fragments are resumed and detached on pause, so router
 * commands reach a navigator only while the activity is in the foreground.
 */
package com.zalnovia.app.presentation.view.downline;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class DownLineActivity extends GeneralActivity {

    @Inject CRouter router;
    @Inject NavigatorHolder navigatorHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the router and holder are set before any
        // restored fragment attaches.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.toolbar_frame_balance_layout);
        // On recreation the fragment manager restores the existing fragment, so issuing "INIT"
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            router.replaceScreen("INIT");
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Attaching in onResumeFragments rather than onResume lets fragment transactions run only
        // after restored fragment state is resumed.
        navigatorHolder.setNavigator(new DownLineNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }

}
