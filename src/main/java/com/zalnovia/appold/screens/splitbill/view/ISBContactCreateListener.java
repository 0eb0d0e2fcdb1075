package com.zalnovia.appold.screens.splitbill.view;

import android.support.annotation.NonNull;

/**
 * Told about a contact made in the new contact dialog.
 */
public interface ISBContactCreateListener {

    void onNewContactCreated(@NonNull String name, @NonNull String phone);
}
