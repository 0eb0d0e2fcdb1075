/*
 * Hosts the favorites screens. After injection it shows a frame layout, and on first creation it
 * asks the router to replace the current screen with key "INIT". A FavoritesNavigator is attached
 * while fragments are resumed and removed on pause, so navigation commands reach a navigator only
 * while the activity is in the foreground.
 */
package com.zalnovia.app.presentation.view.favorite;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class FavoritesActivity extends GeneralActivity {

    @Inject NavigatorHolder navigatorHolder;
    @Inject CRouter router;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injecting before super.onCreate ensures the fields are set before restored fragments
        // attach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.toolbar_frame_balance_layout);
        // After recreation the restored fragment is already present, so "INIT" is sent only on a
        // fresh start.
        if (savedInstanceState == null) {
            router.replaceScreen("INIT");
        }

    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Setting the navigator here rather than in onResume lets transactions run only after
        // restored fragments are resumed.
        navigatorHolder.setNavigator(new FavoritesNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }

}
