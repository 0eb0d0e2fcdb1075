package com.zalnovia.appold.domain.history;

import io.realm.RealmObject;

/**
 * One key/value pair of a stored transaction's request parameters (KEY_ACCOUNT, KEY_AMOUNT ...),
 * the element of RealmHistoryItem.getRequestParams() and RealmFavoriteTransaction.getParams().
 * RealmUtils.addEntry and findValue write and read them.
 */
public class RealmEntry extends RealmObject {

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
