/*
 * Saves a new device contact with a single mobile number. It builds three content provider inserts
 * and applies them as one batch. All of this is deferred inside a Completable, so nothing reaches
 * the address book until the caller subscribes.
 */
package com.zalnovia.appold.business.contact;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;

import io.reactivex.Completable;

import java.util.ArrayList;

public class ContactInteractorImpl implements IContactInteractor {

    /**
     * Used only to reach the content resolver when the batch runs.
     */
    @NonNull
    private final Context mContext;

    public ContactInteractorImpl(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public Completable addNewContact(@NonNull String name, @NonNull String phone) {
        // fromAction runs the body on the subscribing thread at subscribe time; an exception
        // thrown by applyBatch, such as RemoteException or OperationApplicationException, reaches
        // the subscriber as onError.
        return Completable.fromAction(() -> {
            // A raw contact of the device's own account, then its name and its number, in one batch.
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());
            // Back reference 0 takes the id produced by the first operation in the list, so the
            // raw contact insert must stay first.
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                    .build());
            // Uses the same back reference as the name row, so both data rows attach to the one
            // new raw contact; the number is typed as mobile.
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
            // All three operations go to the contacts authority in one call, which is what lets
            // the back references resolve to the row inserted in this batch.
            mContext.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
        });
    }
}
