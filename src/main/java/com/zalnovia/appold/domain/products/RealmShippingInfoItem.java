/*
 * Holds the courier and destination of one shipping option; ShippingInfoItem.createRealmItem
 * creates one inside a write transaction and fills all four fields.
 */
package com.zalnovia.appold.domain.products;

import io.realm.RealmObject;

/**
 * Stored copy of a shipping option (shopping_card.realm).
 */
public class RealmShippingInfoItem extends RealmObject {

    /**
     * Matches ShippingInfoItem's courier, which SubmitOrder.validate requires together with the
     * city.
     */
    private String courier;

    private String country;

    private String state;

    private String city;

    public String getCourier() {
        return courier;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
