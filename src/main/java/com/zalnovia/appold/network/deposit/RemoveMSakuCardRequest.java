/*
 * Deletes an M-Saku card on the server by its number and hands back the same card object, so the
 * caller learns which card was removed. The card list in the server reply is discarded.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.deposit.MSakuCard;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Remove M-Saku Card
 */
public class RemoveMSakuCardRequest extends AbstractRequest<MSakuCard, DepositService> {
    @NonNull
    private MSakuCard mCartToRemove;

    public RemoveMSakuCardRequest(@NonNull Context context, @NonNull MSakuCard cartToRemove) {
        super(context, "DeleteMsakuCard", MSakuCard.class, DepositService.class);
        mCartToRemove = cartToRemove;
    }

    @Override
    public MSakuCard loadDataFromNetwork() throws Exception {
        getService().removeMSakuCard(mCartToRemove.getCardNumber(), getShortLoginParams());
        return mCartToRemove;
    }
}
