/*
 * Loader callbacks that query the phone-number rows of the device contacts, sorted by display
 * name, and hand the parsed list to an OnContactsListener. The host registers this object with a
 * LoaderManager. onCreateLoader builds a CursorLoader, and onLoadFinished walks the cursor once,
 * turning each non-empty number into a ContactInfo. The listener is called once per finished load,
 * with an empty list when the cursor is null or has no rows.
 */
package com.zalnovia.appold.screens.friend;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalnovia.appold.domain.friends.ContactInfo;
import com.zalnovia.appold.tools.AppTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the phone numbers of the device's contacts. Numbers are reduced to their digits in the
 * local form (0812...), the form the server's app-user check compares.
 */
public class ContactsLC implements LoaderManager.LoaderCallbacks<Cursor> {

    public interface OnContactsListener {
        void onContactsLoaded(@NonNull List<ContactInfo> contacts);
    }

    /**
     * Column order matters: onLoadFinished reads the name at index 0 and the number at index 1.
     */
    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };

    @NonNull
    private final Context mContext;
    @NonNull
    private final OnContactsListener mListener;

    public ContactsLC(@NonNull Context context, @NonNull OnContactsListener listener) {
        // The application context is kept so that the loader does not hold on to an activity.
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(mContext, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, @Nullable Cursor data) {
        List<ContactInfo> contacts = new ArrayList<>();
        if (data != null && data.moveToFirst()) {
            do {
                String name = data.getString(0);
                String number = data.getString(1);
                // Rows with an empty number are skipped. A contact with several numbers gives one
                // entry per number row.
                if (!TextUtils.isEmpty(number)) {
                    // Everything except digits and '+' is dropped before the prefix is corrected.
                    // For example, "+62 812-3456" becomes "+628123456".
                    String phone = AppTools.correctMsisdPrefix(number.replaceAll("[^0-9+]", ""));
                    contacts.add(new ContactInfo(name, phone));
                }
            } while (data.moveToNext());
        }
        mListener.onContactsLoaded(contacts);
    }

    /**
     * Nothing needs releasing here: the cursor's values were copied into ContactInfo objects, and
     * no reference to the cursor is kept.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
