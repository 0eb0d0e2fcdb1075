/*
 * Realm model of one saved favourite USSD command; every field is a plain property with a getter
 * and setter for Realm to persist, and no field is marked as a primary key, so nothing here keeps
 * two entries from being equal.
 */
package com.zalnovia.appold.domain.user;

import io.realm.RealmObject;

/**
 * A favourite USSD command of a user (ussd_favorites.realm).
 */
public class RealmUSSDFavorite extends RealmObject {

    /**
     * Ties the favourite to a user id, so entries of several users can sit in the same store.
     */
    private String userId;

    private String name;

    private String command;

    /**
     * Kept as a raw long; nothing here converts it or checks its unit.
     */
    private long timestamp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
