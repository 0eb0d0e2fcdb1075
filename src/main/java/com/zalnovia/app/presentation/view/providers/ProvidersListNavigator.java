/*
 * Maps screen keys from the providers list to screens for the shared navigator base class. Only
 * the payment key with a Provider as data is handled here; other activity keys go to the base
 * class, and createFragment builds no fragment for any key.
 */
package com.zalnovia.app.presentation.view.providers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.utils.cicirone.CAppNavigator;

public class ProvidersListNavigator extends CAppNavigator {

    public ProvidersListNavigator(@NonNull FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    protected Intent createActivityIntent(Context context, @NonNull String screenKey, Object data) {
        if ("PAYMENT".equals(screenKey) && data instanceof Provider) {
            // A provider whose id equals this constant opens the phone payment screen with no
            // provider passed. Any other provider opens the general payment screen with that
            // provider.
            return "LOCAL::TOP_UP_PULSA".equals(((Provider) data).getProviderId()) ?
                    PaymentPhoneActivity.createIntent(context, null) :
                    PaymentActivity.createIntent(context, (Provider) data);
        } else {
            return super.createActivityIntent(context, screenKey, data);
        }
    }

    @Override
    protected Fragment createFragment(@NonNull String screenKey, Object data) {
        return null;
    }

}
