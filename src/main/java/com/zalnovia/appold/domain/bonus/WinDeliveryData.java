/*
 * An immutable value: every field is final and set once by the constructor, and there are no
 * setters, so changing a delivery detail means building a new object. All its fields are Strings,
 * so Java serialization copies it whole.
 */
package com.zalnovia.appold.domain.bonus;

import java.io.Serializable;

/**
 * Where a won product prize is to be delivered.
 */
public class WinDeliveryData implements Serializable {
    private final String name;
    private final String city;
    private final String address;
    private final String postcode;
    private final String phone;

    public WinDeliveryData(String name, String city, String address, String postcode, String phone) {
        this.name = name;
        this.city = city;
        this.address = address;
        this.postcode = postcode;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPhone() {
        return phone;
    }
}
