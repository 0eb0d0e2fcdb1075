/*
 * Runs the splash screen, which shows a layout with no title or action bar, and lets the presenter
 * drive navigation through Cicerone. The presenter is initialised once per onCreate. The navigator
 * and the view are attached on each resume and detached on each pause, in opposite order.
 */
package com.zalnovia.app.presentation.view.splash;

import android.os.Bundle;
import android.view.Window;

import com.zalnovia.app.R;
import com.zalnovia.app.presentation.presenter.splash.SplashPresenter;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class SplashActivity extends GeneralActivity implements SplashView{

    @Inject SplashPresenter presenter;
    @Inject NavigatorHolder navigatorHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the presenter and navigator holder exist before they are used
        // below.
        AndroidInjection.inject(this);
        // Android allows requestFeature only before content is added, so this must come before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.splash_layout);
        presenter.onInit();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The navigator is set before the presenter attaches, so commands the presenter sends on
        // attach have a navigator to run them.
        navigatorHolder.setNavigator(new SplashNavigator(this));
        presenter.onAttach(this);
    }

    @Override
    public void onPause() {
        // With no navigator set, Cicerone holds router commands until the next resume sets one.
        navigatorHolder.removeNavigator();
        presenter.onDetach();
        super.onPause();
    }
}
