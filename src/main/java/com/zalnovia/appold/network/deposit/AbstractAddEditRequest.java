/*
 * Shared body for the favorite add and edit requests. Both post the virtual account and action
 * through addFavorite and differ only in the command name given to the base request.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Process add or edit request
 */
public abstract class AbstractAddEditRequest extends AbstractRequest<SuccessMessage, DepositService> {
    private String mVirtualAccount;
    private String mAction;

    public AbstractAddEditRequest(Context context, String command, String virtualAccount, String action) {
        super(context, command, SuccessMessage.class, DepositService.class);
        mVirtualAccount = virtualAccount;
        mAction = action;
    }

    @Override
    public SuccessMessage loadDataFromNetwork() throws Exception {
        SuccessMessage result = getService().addFavorite(mVirtualAccount, mAction, getShortLoginParams());
        // Reloads favorites so the local Realm copy matches the server. If this throws, the
        // exception propagates and the add result is never returned.
        new GetFavoritesRequest(getContext()).loadDataFromNetwork(getService());
        return result;
    }
}
