/*
 * Hosts the account screen by inflating a layout with one frame and adding MyAccountFragment to it
 * on first creation. A Cicerone navigator bound to that frame is held only between
 * onResumeFragments and onPause, so screen commands reach this activity only while it is in the
 * foreground.
 */
package com.zalnovia.app.presentation.view.myaccount;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class MyAccountActivity extends GeneralActivity {

    @Inject
    NavigatorHolder navigatorHolder;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that navigatorHolder is already set when
        // restored fragments start.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_balance_layout);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fmt_frame, new MyAccountFragment())
                    .commit();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The navigator is set only after fragments have resumed, so its fragment transactions run
        // against restored state.
        navigatorHolder.setNavigator(
                new CAppNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        // This is the counterpart of setNavigator and runs before the superclass pause.
        navigatorHolder.removeNavigator();
        super.onPause();
    }
}
