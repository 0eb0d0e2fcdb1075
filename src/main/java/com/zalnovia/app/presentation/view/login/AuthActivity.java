/*
 * Hosts the authentication flow, whose screens Cicerone shows through AuthNavigator into
 * R.id.fmt_frame. The navigator is set in onResumeFragments and removed in onPause, so navigation
 * commands reach the screen only while it is in the foreground.
 */
package com.zalnovia.app.presentation.view.login;

import android.os.Bundle;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class AuthActivity extends GeneralActivity {
    @Inject
    NavigatorHolder navigatorHolder;
    @Inject
    CRouter router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so router and navigatorHolder are ready for the code
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_layout);
        getSupportActionBar().hide();

        // Only on a fresh start, because after recreation the fragment manager restores the shown
        // screen and replacing it would reset the flow. No navigator is set yet, so Cicerone holds
        // this command until onResumeFragments sets one.
        if (savedInstanceState == null) {
            router.replaceScreen("INIT");
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // onResumeFragments runs after the activity's fragments have resumed, so the navigator's
        // transactions apply on top of any restored state.
        navigatorHolder.setNavigator(new AuthNavigator(this, R.id.fmt_frame));
    }

    @Override
    public void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }


}
