package com.zalnovia.appold.domain.event;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.friends.ContactInfo;

/**
 * Asks the friends screen to open a top-up for the contact's phone.
 */
public class OnTopUpForContactEvent {
    @NonNull
    private final ContactInfo contactInfo;

    public OnTopUpForContactEvent(@NonNull ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    @NonNull
    public ContactInfo getContactInfo() {
        return contactInfo;
    }
}
