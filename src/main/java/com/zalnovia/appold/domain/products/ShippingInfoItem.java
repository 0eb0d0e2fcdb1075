package com.zalnovia.appold.domain.products;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import io.realm.Realm;

/**
 * One shipping option: a courier and the place it delivers to.
 */
public class ShippingInfoItem {

    private String courier;

    private String country;

    private String state;

    private String city;

    public String getCourier() {
        return courier;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    /**
     * Creates the stored copy of this option in shopping_card.realm. Must run inside a write
     * transaction.
     */
    @NonNull
    public RealmShippingInfoItem createRealmItem(@NonNull Realm realm) {
        RealmShippingInfoItem item = realm.createObject(RealmShippingInfoItem.class);
        item.setCourier(courier);
        item.setCountry(country);
        item.setState(state);
        item.setCity(city);
        return item;
    }

    public static class List extends ArrayList<ShippingInfoItem> {
    }
}
