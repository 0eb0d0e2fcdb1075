/*
 * Hosts the all-history screen by injecting its fields, showing a toolbar-and-frame layout, and
 * placing an AllHistoryFragment in the frame. A CAppNavigator bound to that frame is attached to
 * the shared NavigatorHolder while fragments are resumed and removed on pause.
 */
package com.zalnovia.appold.screens.history.all;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class AllHistoryActivity extends GeneralActivity {

    @Inject
    NavigatorHolder navigatorHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.toolbar_frame_balance_layout);

        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fmt_frame, new AllHistoryFragment())
                    .commit();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The navigator is attached only after fragments resume, so navigation commands act on
        // restored fragment state.
        navigatorHolder.setNavigator(new CAppNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }
}
