// Replacement for the Realm database (io.realm, the pre-0.88 Java API), written from the app's
// callers because no registry here serves that version.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The objects a query matched, as a list. It is live: after a commit (or rollback) to its Realm
 * file it re-runs its query on next use, keeping its sort order. Within a transaction it keeps
 * the same objects, so changing the queried properties does not shift it. clear() deletes the
 * objects from the Realm.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private String sortField;
    private boolean sortAscending;
    private List<E> rows;
    private long version;

    RealmResults(Realm realm, RealmQuery<E> query, String sortField, boolean sortAscending) {
        this.realm = realm;
        this.query = query;
        this.sortField = sortField;
        this.sortAscending = sortAscending;
        refresh();
    }

    Realm getRealm() {
        return realm;
    }

    private void refresh() {
        version = realm.store.version;
        List<E> result = query.select();
        if (sortField != null) {
            RealmQuery.sort(result, sortField, sortAscending);
        }
        rows = result;
    }

    private List<E> rows() {
        if (version != realm.store.version) {
            refresh();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows()).iterator();
    }

    public E first() {
        return rows().get(0);
    }

    /** Sorts these results in place by the property, ascending. */
    public void sort(String fieldName) {
        sort(fieldName, true);
    }

    public void sort(String fieldName, boolean sortAscending) {
        this.sortField = fieldName;
        this.sortAscending = sortAscending;
        RealmQuery.sort(rows(), fieldName, sortAscending);
    }

    /** Deletes every object in these results from the Realm. */
    @Override
    public void clear() {
        realm.checkInTransaction();
        realm.store.remove(rows());
        rows = new ArrayList<>();
    }
}
