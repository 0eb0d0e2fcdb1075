/*
 * Downloads the favorite virtual-account list, mirrors it into va_favorites.realm after clearing
 * the old rows, and returns the list.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;

import com.zalnovia.appold.domain.deposit.FavoriteItem;
import com.zalnovia.appold.domain.deposit.RealmFavoriteItem;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

/**
 * Request for List of favorites account number
 */
public class GetFavoritesRequest extends AbstractRequest<FavoriteItem.List, DepositService> {
    public GetFavoritesRequest(Context context) {
        super(context, "GetVaFavourite", FavoriteItem.List.class, DepositService.class);
    }

    @Override
    public FavoriteItem.List loadDataFromNetwork() throws Exception {
        return loadDataFromNetwork(getService());
    }

    /**
     * Public overload that takes the service, so the add, edit and remove requests can refresh
     * favorites with their own service instance after changing them.
     */
    public FavoriteItem.List loadDataFromNetwork(DepositService service) throws Exception {
        FavoriteItem.List result = service.getFavorites(getShortLoginParams());
        RealmUtils.safeTransaction(getContext(), "va_favorites.realm", new RealmUtils.TransactionListener() {
            @Override
            public void makeTransaction(Realm realm) {
                // Clearing first keeps entries deleted on the server from staying in local
                // storage. Each item writes itself through saveToRealm.
                realm.clear(RealmFavoriteItem.class);
                for (FavoriteItem item : result) {
                    item.saveToRealm(getContext(), realm);
                }
            }
        });
        return result;
    }
}
