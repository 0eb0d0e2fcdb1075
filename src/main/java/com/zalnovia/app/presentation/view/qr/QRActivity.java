/*
 * Hosts the QR flow. It injects its router and navigator holder, asks for the INIT screen on first
 * creation, and attaches a QRNavigator bound to the fragment frame while resumed.
 */
package com.zalnovia.app.presentation.view.qr;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class QRActivity extends GeneralActivity {

    @Inject
    CRouter router;
    @Inject
    NavigatorHolder navigatorHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_balance_layout);
        // Null only on first creation; after recreation the existing fragment is restored, so INIT
        // is not pushed twice.
        if (savedInstanceState == null) {
            router.replaceScreen("INIT");
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        navigatorHolder.setNavigator(new QRNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        // Removed before pause, so router commands wait in the holder until the next resume
        // attaches a navigator.
        navigatorHolder.removeNavigator();
        super.onPause();
    }

}
