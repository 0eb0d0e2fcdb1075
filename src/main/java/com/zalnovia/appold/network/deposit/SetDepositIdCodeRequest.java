/*
 * Sets the user's deposit id on the server, stores the id the server returns in preferences, and
 * announces the change on the Otto bus.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.deposit.DepositId;
import com.zalnovia.appold.domain.otto.OnDepositIdChangedEvent;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.OttoBus;

/**
 * Set depositId
 */
public class SetDepositIdCodeRequest extends AbstractRequest<DepositId, DepositService> {
    private String mDepositId;

    public SetDepositIdCodeRequest(Context context, @NonNull String depositId) {
        super(context, "SetKuNumber", DepositId.class, DepositService.class);
        mDepositId = depositId;
    }

    @Override
    public DepositId loadDataFromNetwork() throws Exception {
        DepositId depositId = getService().setKuNumber(mDepositId, getShortLoginParams());
        // The value saved is the server's reply, not the requested mDepositId. Saving before
        // posting lets event handlers read the new value from preferences.
        PreferenceSettings.from(getContext()).setUserKodeuniq(depositId.getDepositId());
        OttoBus.get().post(new OnDepositIdChangedEvent());
        return depositId;
    }
}
