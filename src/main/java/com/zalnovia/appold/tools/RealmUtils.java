package com.zalnovia.appold.tools;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.history.RealmEntry;

import io.realm.Realm;
import io.realm.RealmList;

public class RealmUtils {

    /**
     * The writes of one transaction.
     */
    public interface TransactionListener {
        void makeTransaction(Realm realm);
    }

    /**
     * Opens the realm file on the calling thread, runs the listener in a write transaction and
     * closes the realm. If the listener throws, nothing it wrote is kept and the exception goes on
     * to the caller.
     */
    public static void safeTransaction(@NonNull Context context, @NonNull String realmFile,
                                       @NonNull TransactionListener listener) {
        Realm realm = Realm.getInstance(context, realmFile);
        try {
            safeTransaction(realm, listener);
        } finally {
            realm.close();
        }
    }

    /**
     * Runs the listener in a write transaction on an open realm, which stays open.
     */
    public static void safeTransaction(@NonNull Realm realm, @NonNull TransactionListener listener) {
        realm.beginTransaction();
        try {
            listener.makeTransaction(realm);
        } catch (RuntimeException | Error e) {
            realm.cancelTransaction();
            throw e;
        }
        realm.commitTransaction();
    }

    /**
     * Appends a key/value entry to a parameter list; must run inside a write transaction.
     */
    public static void addEntry(@NonNull Realm realm, @NonNull RealmList<RealmEntry> params,
                                @NonNull String key, @Nullable String value) {
        RealmEntry entry = realm.createObject(RealmEntry.class);
        entry.setKey(key);
        entry.setValue(value);
        params.add(entry);
    }

    /**
     * The value of the first entry with this key, or null when there is none.
     */
    @Nullable
    public static String findValue(@NonNull RealmList<RealmEntry> params, @NonNull String key) {
        for (RealmEntry entry : params) {
            if (key.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }
}
