/*
 * Hosts the cash-out screen. An intent from one of the two factories carries either a saved form
 * State or an e-money flag plus a phone, and onCreate turns those extras into arguments for a
 * CashOutFragment placed in the frame container. While fragments are resumed, a CAppNavigator
 * bound to that same container is registered with the injected NavigatorHolder. It is removed
 * again in onPause, so navigation commands reach this activity only while it is in the foreground.
 */
package com.zalnovia.appold.screens.cashout;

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

public class CashOutActivity extends GeneralActivity {

  private static final String ARG_STATE = "ARG_STATE";
  private static final String ARG_IS_EM = "ARG_IS_EM";
  private static final String ARG_PHONE = "ARG_PHONE";

  @Inject NavigatorHolder navigatorHolder;

  @NonNull
  public static Intent makeIntent(@NonNull Context ctx, boolean isEMoney, @Nullable String phone) {
    return new Intent(ctx, CashOutActivity.class)
        .putExtra(ARG_IS_EM, isEMoney)
        .putExtra(ARG_PHONE, phone);
  }

  @NonNull
  public static Intent makeIntent(@NonNull Context ctx, @NonNull CashOutFieldsFragment.State state) {
    return new Intent(ctx, CashOutActivity.class)
        .putExtra(ARG_STATE, state);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so navigatorHolder is already set when restored
    // fragments are recreated.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.toolbar_frame_balance_layout);
    // On recreation the fragment manager restores the existing fragment, so adding one only on
    // first launch avoids a duplicate in the frame.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.fmt_frame, getCashOutFragment())
          .commit();
    }
  }

  @Override
  protected void onResumeFragments() {
    super.onResumeFragments();
    navigatorHolder.setNavigator(new CAppNavigator(this, R.id.fmt_frame));
  }

  @Override
  protected void onPause() {
    navigatorHolder.removeNavigator();
    super.onPause();
  }

  @NonNull
  private Fragment getCashOutFragment() {
    CashOutFragment fr = new CashOutFragment();
    // A State extra takes priority over the flag and phone extras, and a missing flag defaults to
    // false.
    CashOutFieldsFragment.State state = (CashOutFieldsFragment.State) getIntent().getSerializableExtra(ARG_STATE);
    if (state != null) {
      fr.setArguments(CashOutFragment.createBundle(state));
    } else {
      boolean isEMoney = getIntent().getBooleanExtra(ARG_IS_EM, false);
      String phone = getIntent().getStringExtra(ARG_PHONE);
      fr.setArguments(CashOutFragment.createBundle(this, isEMoney, phone));
    }
    return fr;
  }
}
