/*
 * Immutable pair of a contact's display name and phone number, either of which may be null.
 * compareTo orders contacts by name, and toString prints both fields.
 */
package com.zalnovia.appold.domain.friends;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;

/**
 * A device contact with one phone number. Contacts sort by display name, ignoring case.
 */
public class ContactInfo implements Comparable<ContactInfo>, Serializable {
    @Nullable
    private final String displayName;
    @Nullable
    private final String phone;

    public ContactInfo(@Nullable String displayName, @Nullable String phone) {
        this.displayName = displayName;
        this.phone = phone;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getPhone() {
        return phone;
    }

    @Override
    public int compareTo(@NonNull ContactInfo other) {
        // A null name is compared as "", so contacts without a name sort before every named one;
        // for example, null against "Ann" compares "" with "Ann" and gives a negative result.
        final String name = displayName == null ? "" : displayName;
        final String otherName = other.displayName == null ? "" : other.displayName;
        // Because case is ignored, "bob" and "Bob" compare as 0, so their relative order is left
        // to the sorting algorithm.
        return name.compareToIgnoreCase(otherName);
    }

    @Override
    public String toString() {
        return "ContactInfo{displayName='" + displayName + "', phone='" + phone + "'}";
    }
}
