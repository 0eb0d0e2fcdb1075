/*
 * Maps QR flow screen keys to screens. INIT and QR_CODE become fragments, HISTORY opens the
 * history activity, and other activity keys go to the base navigator.
 */
package com.zalnovia.app.presentation.view.qr;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.utils.cicirone.CAppNavigator;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;
import com.zalnovia.appold.screens.history.all.AllHistoryActivity;

public class QRNavigator extends CAppNavigator {

    public QRNavigator(@NonNull FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    protected Intent createActivityIntent(Context context, @NonNull String screenKey, Object data) {
        if ("HISTORY".equals(screenKey)) {
            return new Intent(context, AllHistoryActivity.class);
        } else {
            return super.createActivityIntent(context, screenKey, data);
        }
    }

    @Override
    protected Fragment createFragment(@NonNull String screenKey, Object data) {
        if ("INIT".equals(screenKey)) {
            return new QRInitFragment();
        } else if ("QR_CODE".equals(screenKey) && data instanceof QRPurchaseInfo) {
            return QRFragment.getInstance((QRPurchaseInfo) data);
        } else {
            return null;
        }

    }

}
