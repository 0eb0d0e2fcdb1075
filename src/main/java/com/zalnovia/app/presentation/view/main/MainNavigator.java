/*
 * Maps screen keys to the activities, fragments and dialogs of the main screen for the
 * CAppNavigator base class. Each factory method compares the key against fixed strings and builds
 * the matching target, passing along the data when needed. Keys it does not recognise go to the
 * base class for activities and dialogs, but for fragments they yield null.
 */
package com.zalnovia.app.presentation.view.main;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;
import com.zalnovia.app.presentation.view.providers.ProvidersListActivity;
import com.zalnovia.app.presentation.view.qr.QRActivity;
import com.zalnovia.app.presentation.view.voucher.VoucherActivity;
import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.dialogs.user.WishDialog;
import com.zalnovia.appold.screens.main.MainFragment;

public class MainNavigator extends CAppNavigator {

    public MainNavigator(@NonNull FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    /**
     * The checks run in order and the first matching key wins. PROVIDERS_LIST casts data to
     * String, so its data must be a String or null, and any other type throws ClassCastException.
     * PAYMENT matches only when data is a Provider; with any other data it falls through to the
     * base class. VOUCHER_GROUP ignores data and passes two nulls.
     */
    @Override
    protected Intent createActivityIntent(Context context, String screenKey, Object data) {
        final Intent result;

        if ("AUTHORIZATION".equals(screenKey)) {
            result = new Intent(context, AuthActivity.class);
        } else if ("PROVIDERS_LIST".equals(screenKey)) {
            result = ProvidersListActivity.createIntent(context, (String)data);
        } else if ("PAYMENT".equals(screenKey) && (data instanceof Provider)) {
            result = PaymentActivity.createIntent(context, (Provider)data);
        } else if ("VOUCHER_GROUP".equals(screenKey)) {
            result = VoucherActivity.getInstance(context, null, null);
        } else if ("QR_CODE".equals(screenKey)) {
            result = new Intent(context, QRActivity.class);
        } else {
            result = super.createActivityIntent(context, screenKey, data);
        }

        return result;
    }

    /**
     * Only PROFILE produces a fragment; any other key returns null without consulting the base
     * class.
     */
    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        Fragment fragment = null;

        if ("PROFILE".equals(screenKey)) {
            fragment = new MainFragment();
        }
        return fragment;
    }

    /**
     * NEW_WISH_LIST builds a WishDialog and ignores data; other keys are resolved by the base
     * class, which may return null.
     */
    @Nullable
    @Override
    protected DialogFragment createDialogFragment(@NonNull String screenKey, @Nullable Object data) {
        final DialogFragment fragment;

        if ("NEW_WISH_LIST".equals(screenKey)) {
            fragment = new WishDialog();
        } else {
            fragment = super.createDialogFragment(screenKey, data);
        }

        return fragment;
    }
}
