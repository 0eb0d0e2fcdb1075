/*
 * Screen for paying by phone number. The optional number from the launch intent is passed to a
 * PaymentPhoneFragment that is placed in fmt_frame. While the activity is resumed, a plain
 * CAppNavigator is bound to the injected NavigatorHolder so navigation commands can swap fragments
 * in the same container.
 */
package com.zalnovia.app.presentation.view.providers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.payment.PaymentPhoneFragment;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class PaymentPhoneActivity extends GeneralActivity {

    private static final String ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER";

    @Inject
    NavigatorHolder navigatorHolder;

    @NonNull
    public static Intent createIntent(@NonNull Context context,
                                      @Nullable String phoneNumber) {
        // The number may be null, and it is passed to the fragment unchanged.
        return new Intent(context, PaymentPhoneActivity.class)
                .putExtra(ARG_PHONE_NUMBER, phoneNumber);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fmt_payment);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            String phoneNumber = getIntent().getStringExtra(ARG_PHONE_NUMBER);
            getSupportFragmentManager().beginTransaction()
                                       .add(R.id.fmt_frame, PaymentPhoneFragment.getInstance(phoneNumber))
                                       .commit();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Bound here and removed in onPause, so the holder never keeps a navigator for an activity
        // that is not resumed.
        navigatorHolder.setNavigator(new CAppNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }
}
