/*
 * Realm-stored favourite: the owning user, a name, its creation timestamp, an integer type, a
 * transaction id, and the form values as a list of RealmEntry key/value pairs. Every field has a
 * plain getter and setter with no checks.
 */
package com.zalnovia.appold.domain.history;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A saved favourite of the newer payment screens (favorites.realm). The timestamp of its creation
 * identifies it; the params hold the form values to fill in again.
 */
public class RealmFavoriteTransaction extends RealmObject {

    private String userId;

    private String name;

    /**
     * Because the timestamp identifies the favourite, each favourite of a user needs a distinct
     * value. A long also holds millisecond clock values, which are beyond the int range.
     */
    private long timestamp;

    private int type;

    private String transactionId;

    /**
     * Starts as an empty RealmList rather than null, so entries can be added to a new object's
     * params at once; setParams can still replace the list.
     */
    private RealmList<RealmEntry> params = new RealmList<>();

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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public RealmList<RealmEntry> getParams() {
        return params;
    }

    public void setParams(RealmList<RealmEntry> params) {
        this.params = params;
    }
}
