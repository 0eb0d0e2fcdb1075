package com.zalnovia.appold.domain.topup;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import io.realm.Realm;

/**
 * A cash-back promotion as "PromoCashback" lists them.
 */
public class PromoItem {

    private String id;

    private String title;

    private String description;

    private String period;

    /**
     * Stores a copy of this promotion in promo_cashback.realm. Must run inside a write transaction.
     */
    public void saveToRealm(@NonNull Realm realm) {
        RealmPromoItem item = realm.createObject(RealmPromoItem.class);
        item.setId(id);
        item.setTitle(title);
        item.setDescription(description);
        item.setPeriod(period);
    }

    public static class List extends ArrayList<PromoItem> {
    }
}
