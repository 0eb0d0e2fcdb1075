/*
 * Realm-stored record that ties a user id to a favourite virtual account number and a display
 * name, with a plain getter and setter for each field.
 */
package com.zalnovia.appold.domain.deposit;

import io.realm.RealmObject;

/**
 * Stored copy of a favourite virtual account number (va_favorites.realm).
 */
public class RealmFavoriteItem extends RealmObject {

    /**
     * The user id lets the favourites of several users share one store, and queries can filter on
     * it.
     */
    private String userId;

    private String vaNumber;

    private String name;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVaNumber() {
        return vaNumber;
    }

    public void setVaNumber(String vaNumber) {
        this.vaNumber = vaNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
