/*
 * Hosts TransferFragment in fmt_frame, prefilled from either a saved fields State or just a phone
 * number. While resumed, it binds a Cicerone navigator to the same frame. Injection runs before
 * super.onCreate so navigatorHolder is already set when fragments are restored.
 */
package com.zalnovia.appold.screens.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class TransferActivity extends GeneralActivity {

    private static final String ARG_PHONE = "ARG_PHONE";
    private static final String ARG_STATE = "ARG_STATE";

    @Inject
    NavigatorHolder navigatorHolder;

    public static Intent makeIntent(@NonNull Context context) {
        return new Intent(context, TransferActivity.class);
    }

    public static Intent makeIntent(@NonNull Context context, @Nullable String phone) {
        return new Intent(context, TransferActivity.class).putExtra(ARG_PHONE, phone);
    }

    public static Intent makeIntent(@NonNull Context context, @NonNull TransferFieldsFragment.State state) {
        return new Intent(context, TransferActivity.class).putExtra(ARG_STATE, state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_frame_balance_layout);
        // On recreation the FragmentManager restores the fragment by itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fmt_frame, getTransferFragment())
                    .commit();
        }
    }


    @NonNull
    private Fragment getTransferFragment() {
        // A State extra takes precedence over a phone extra. With neither extra the fragment gets
        // a null phone and starts empty.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(ARG_STATE)) {
            return TransferFragment.getInstance((TransferFieldsFragment.State) getIntent().getSerializableExtra(ARG_STATE));
        } else {
            return TransferFragment.getInstance(getIntent().getStringExtra(ARG_PHONE));
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The navigator is attached in onResumeFragments and removed in onPause, so navigation
        // commands target this activity only while its fragments are resumed.
        navigatorHolder.setNavigator(new CAppNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }
}
