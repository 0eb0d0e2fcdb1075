// Replacement for the Realm database (io.realm, the pre-0.88 Java API), written from the app's
// callers because no registry here serves that version.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One Realm file (one object store per file name, kept in the app's files directory) as seen
 * from one thread. getInstance returns the same instance to the same thread until it is closed
 * as many times as it was opened. Creating and deleting objects must happen inside a write
 * transaction; objects read from the store are the stored objects, so setters called inside a
 * transaction are saved by its commit.
 */
public final class Realm implements Closeable {
    private static final ThreadLocal<Map<String, Realm>> THREAD_INSTANCES =
            new ThreadLocal<Map<String, Realm>>() {
                @Override
                protected Map<String, Realm> initialValue() {
                    return new HashMap<>();
                }
            };

    final RealmStore store;
    private int referenceCount;
    private boolean inTransaction;
    private final List<RealmChangeListener> listeners = new CopyOnWriteArrayList<>();

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static Realm getInstance(Context context, String fileName) {
        RealmStore store = RealmStore.get(new File(context.getFilesDir(), fileName));
        Map<String, Realm> local = THREAD_INSTANCES.get();
        Realm realm = local.get(store.getPath());
        if (realm == null) {
            realm = new Realm(store);
            local.put(store.getPath(), realm);
        }
        if (realm.referenceCount++ == 0) {
            store.instances.add(realm);
        }
        return realm;
    }

    /** Closes one reference; the last close drops the listeners and any open transaction. */
    @Override
    public void close() {
        if (referenceCount == 0 || --referenceCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        listeners.clear();
        store.instances.remove(this);
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("Nested transactions are not allowed.");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            store.save();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
        store.notifyListeners();
    }

    /** Drops the changes of the open transaction: the store goes back to its last commit. */
    public void cancelTransaction() {
        checkInTransaction();
        try {
            store.load();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> RealmResults<E> allObjects(Class<E> clazz) {
        return where(clazz).findAll();
    }

    /** A new object with its default field values, stored in this Realm. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        store.add(object);
        return object;
    }

    /** Deletes every object of the class. */
    public void clear(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        store.clear(clazz);
    }

    public void addChangeListener(RealmChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener listener) {
        listeners.remove(listener);
    }

    void notifyListeners() {
        for (RealmChangeListener listener : listeners) {
            listener.onChange();
        }
    }
}
