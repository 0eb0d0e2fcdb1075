/*
 * Wraps a one-off contacts query, run through the Android LoaderManager, as an RxJava Observable
 * of contact lists. On subscribe, a ContactsLC subclass is built whose listener forwards each
 * delivered list to the subscriber, and whose finish or reset callbacks complete the stream. The
 * loader is then restarted on the main thread, so results arrive asynchronously after subscribe
 * has returned.
 */
package com.zalnovia.appold.data.repositories.contact;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.friends.ContactInfo;
import com.zalnovia.appold.screens.friend.ContactsLC;

import io.reactivex.Observable;

import java.util.List;

public class ContactsRepositoryImpl implements IContactsRepository {

    @NonNull private Context mContext;
    @NonNull private LoaderManager mLoaderManager;

    public ContactsRepositoryImpl(@NonNull Context context,
                                  @NonNull LoaderManager loaderManager) {
        mContext = context;
        mLoaderManager = loaderManager;
    }

    @NonNull
    @Override
    public Observable<List<ContactInfo>> getContacts() {
        return Observable.create(subscriber -> {
            // Each list the loader callbacks hand to this listener becomes one emission of the
            // Observable.
            ContactsLC.OnContactsListener onContactsListener = subscriber::onNext;
            ContactsLC contactsLC = new ContactsLC(mContext, onContactsListener) {
                @Override
                public void onLoadFinished(Loader<Cursor> loader, @Nullable Cursor data) {
                    // The superclass runs first, so anything it passes to the listener reaches the
                    // subscriber before completion is signalled.
                    super.onLoadFinished(loader, data);
                    subscriber.onComplete();
                }

                @Override
                public void onLoaderReset(Loader<Cursor> loader) {
                    super.onLoaderReset(loader);
                    subscriber.onComplete();
                }
            };
            // Loaders must be started from the main thread
            Handler handler = new Handler(Looper.getMainLooper());
            // restartLoader discards any earlier loader under this id, so every subscription runs
            // a fresh query instead of reusing cached results.
            handler.post(() -> mLoaderManager.restartLoader(R.id.get_contacts_loader, null, contactsLC));
        });
    }
}
