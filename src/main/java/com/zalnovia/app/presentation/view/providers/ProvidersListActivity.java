/*
 * Shows the provider list for one type. The type comes from the launch intent and is given to a
 * ProvidersListFragment in fmt_frame, inside a layout that has a toolbar. A ProvidersListNavigator
 * is bound to the injected NavigatorHolder only while the activity is resumed.
 */
package com.zalnovia.app.presentation.view.providers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class ProvidersListActivity extends GeneralActivity {

    private static final String ARG_TYPE = "ARG_TYPE";

    @Inject
    NavigatorHolder navigatorHolder;

    @NonNull
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull String type) {
        return new Intent(context, ProvidersListActivity.class)
                .putExtra(ARG_TYPE, type);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.toolbar_frame_layout);

        String type = getIntent().getStringExtra(ARG_TYPE);
        // A null or empty type closes the screen, and return skips adding the fragment, so the
        // fragment never gets an empty type.
        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }

        // On recreation the fragment manager restores the earlier fragment, so it is added only
        // the first time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                                       .add(R.id.fmt_frame, ProvidersListFragment.getInstance(type))
                                       .commit();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Attached here and removed in onPause, in step with the resume and pause cycle.
        navigatorHolder.setNavigator(new ProvidersListNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }
}
