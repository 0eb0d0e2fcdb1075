/*
 * Fetches the user's cash back details, replaces the stored copy in promo_cashback.realm with
 * them, and returns the fetched list unchanged.
 */
package com.zalnovia.appold.network.deposit;

import android.content.Context;

import com.zalnovia.appold.domain.topup.CashBackDetailItem;
import com.zalnovia.appold.domain.topup.RealmCashBackDetailItem;
import com.zalnovia.appold.network.AbstractRequest;
import com.zalnovia.appold.tools.ObjectTool;
import com.zalnovia.appold.tools.RealmUtils;

import io.realm.Realm;

import java.util.Date;

/**
 * Return a user's cash back detail information
 */
public class GetCashBackDetailRequest extends AbstractRequest<CashBackDetailItem.List, DepositService> {
    public GetCashBackDetailRequest(Context context) {
        super(context, "CashbackDetail", CashBackDetailItem.List.class, DepositService.class);
    }

    @Override
    public CashBackDetailItem.List loadDataFromNetwork() throws Exception {
        CashBackDetailItem.List result = getService().cashbackDetail(getShortLoginParams());
        // The clear and the re-insert run in one transaction callback, so the stored rows reflect
        // only the latest response. An empty response leaves no rows.
        RealmUtils.safeTransaction(getContext(), "promo_cashback.realm", new RealmUtils.TransactionListener() {
            @Override
            public void makeTransaction(Realm realm) {
                realm.clear(RealmCashBackDetailItem.class);
                for (CashBackDetailItem detailItem : result) {
                    mapToRealmObject(realm, detailItem);
                }
            }
        });
        return result;
    }

    /**
     * Copies one item into a new Realm object. It passes the current time as the fallback for a
     * missing date and an empty string for a missing description; the amount is copied as is.
     */
    private void mapToRealmObject(Realm realm, CashBackDetailItem detailItem) {
        RealmCashBackDetailItem realmItem = realm.createObject(RealmCashBackDetailItem.class);
        realmItem.setDate(ObjectTool.getNotNull(detailItem.getDate(), new Date()));
        realmItem.setAmount(detailItem.getAmount());
        realmItem.setDescription(ObjectTool.getNotNull(detailItem.getDescription(), ""));
    }
}
