/*
 * Sends "GetMsakuCards" with the short login params through DepositService and returns the cards
 * as an MSakuCard.List. That is the class given to the base constructor as the result type.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.deposit.MSakuCard;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Get the user's registered M-Saku cards
 */
public class GetMSakuCardsRequest extends AbstractRequest<MSakuCard.List, DepositService> {

    public GetMSakuCardsRequest(@NonNull Context context) {
        super(context, "GetMsakuCards", MSakuCard.List.class, DepositService.class);
    }

    @Override
    public MSakuCard.List loadDataFromNetwork() throws Exception {
        return getService().getMSakuCards(getShortLoginParams());
    }
}
