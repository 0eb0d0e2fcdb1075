/*
 * Hosts the voucher flow in fmt_frame and sends the first screen through the router, chosen by
 * whether a voucher id was passed. The Cicerone navigator is bound on each resume and removed on
 * each pause, so fragment changes happen only while the activity is resumed.
 */
package com.zalnovia.app.presentation.view.voucher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.screens.GeneralActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.NavigatorHolder;

public class VoucherActivity extends GeneralActivity {

    //region === [CONST] ================================================================================================
    private static final String ARG_VOUCHER_ID = "ARG_VOUCHER_ID";
    private static final String ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER";

    //endregion

    //region === [FIELDS] ===============================================================================================

    @Inject NavigatorHolder navigatorHolder;
    @Inject CRouter router;

    //endregion

    //region === [CONSTRUCT] ==============================================================================================

    public static Intent getInstance(@NonNull Context context, @Nullable String voucherId, @Nullable String phoneNumber) {
        // Either extra may be null. A null voucherId makes onCreate open the group list instead of
        // payment.
        return new Intent(context, VoucherActivity.class)
                .putExtra(ARG_VOUCHER_ID, voucherId)
                .putExtra(ARG_PHONE_NUMBER, phoneNumber);
    }

    //endregion

    //region === [OVERRIDE] ==============================================================================================


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fmt_payment);
        // After recreation the fragment manager restores the current screen, and routing again
        // would replace it.
        if (savedInstanceState == null) {
            String voucherId = getIntent().getStringExtra(ARG_VOUCHER_ID);
            String phoneNumber = getIntent().getStringExtra(ARG_PHONE_NUMBER);

            // For example, voucherId "42" with phone null routes to "PAYMENT" with both values,
            // while a null id routes to "VOUCHER_GROUP" and drops the phone.
            if (voucherId == null) {
                router.replaceScreen("VOUCHER_GROUP");
            } else {
                router.replaceScreen("PAYMENT", new VoucherScreenPaymentInfo(voucherId, phoneNumber));
            }
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The replace command sent in onCreate waits in Cicerone until this navigator is set, and
        // then runs.
        navigatorHolder.setNavigator(new VoucherNavigator(this, R.id.fmt_frame));
    }

    @Override
    protected void onPause() {
        // Removing the navigator before super.onPause makes later commands wait for the next
        // resume.
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    //endregion

}
