package com.zalnovia.appold.domain.friends;

import io.realm.RealmObject;

/**
 * A phone number known to belong to a registered user (cyrus_friends.realm).
 */
public class RealmCyrusFriend extends RealmObject {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
