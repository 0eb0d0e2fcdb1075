/*
 * Fetches the promo cashback list and mirrors it into the "promo_cashback.realm" store before
 * returning it to the caller.
 */
package com.zalnovia.appold.network.topup;

import android.content.Context;

import com.zalnovia.appold.domain.topup.PromoItem;
import com.zalnovia.appold.domain.topup.RealmPromoItem;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

public class GetPromoItemsRequest extends AbstractRequest<PromoItem.List, TopUPService> {


    public GetPromoItemsRequest(Context context) {
        super(context, "PromoCashback", PromoItem.List.class, TopUPService.class);
    }

    @Override
    public PromoItem.List loadDataFromNetwork() throws Exception {
        // result is final because the anonymous transaction listener below reads it.
        final PromoItem.List result = getService().getPromoItems(getShortLoginParams());

        RealmUtils.safeTransaction(getContext(), "promo_cashback.realm", new RealmUtils.TransactionListener() {
            @Override
            public void makeTransaction(Realm realm) {
                // Clearing first makes the store a replacement rather than a merge. An empty
                // server list leaves no cached items, and items the server dropped don't linger.
                realm.clear(RealmPromoItem.class);

                for (PromoItem promoItem : result) {
                    promoItem.saveToRealm(realm);
                }
            }
        });

        return result;
    }
}
