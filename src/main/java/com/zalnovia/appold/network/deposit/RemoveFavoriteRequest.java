/*
 * Removes one virtual account from favorites on the server, then reloads the favorites list so the
 * local Realm copy drops it, and returns the removal result.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Remove account from favorites
 */
public class RemoveFavoriteRequest extends AbstractRequest<SuccessMessage, DepositService> {
    private String mVirtualAccount;

    public RemoveFavoriteRequest(Context context, @NonNull String virtualAccount) {
        super(context, "RemoveVaFavourite", SuccessMessage.class, DepositService.class);
        mVirtualAccount = virtualAccount;
    }

    @Override
    public SuccessMessage loadDataFromNetwork() throws Exception {
        SuccessMessage result = getService().removeFavorite(mVirtualAccount, getShortLoginParams());
        // If this reload fails, the exception propagates and the already successful removal result
        // is not returned.
        new GetFavoritesRequest(getContext()).loadDataFromNetwork(getService());
        return result;
    }
}
