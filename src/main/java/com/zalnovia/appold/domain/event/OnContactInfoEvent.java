package com.zalnovia.appold.domain.event;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.friends.ContactInfo;

/**
 * Asks the friends screen to show the menu for a contact.
 */
public class OnContactInfoEvent {
    @NonNull
    private final ContactInfo contactInfo;

    public OnContactInfoEvent(@NonNull ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    @NonNull
    public ContactInfo getContactInfo() {
        return contactInfo;
    }
}
