package com.zalnovia.appold.domain.user;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of phone numbers: sent to "PhoneData" with the contacts' phones, and returned with those
 * that belong to registered users.
 */
public class CyrusUsers {

    private List<String> phones = new ArrayList<>();

    public List<String> getPhones() {
        return phones;
    }
}
