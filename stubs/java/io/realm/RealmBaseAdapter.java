// Replacement for the Realm database (io.realm, the pre-0.88 Java API), written from the app's
// callers because no registry here serves that version.
package io.realm;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * A list adapter over query results. With automatic update it redraws after each commit to the
 * results' Realm; otherwise the owner hands it new results through
 * {@link #updateRealmResults(RealmResults)}. Subclasses supply getView.
 */
public abstract class RealmBaseAdapter<T extends RealmObject> extends BaseAdapter {
    protected Context context;
    protected RealmResults<T> realmResults;
    private final RealmChangeListener listener;

    public RealmBaseAdapter(Context context, RealmResults<T> realmResults, boolean automaticUpdate) {
        this.context = context;
        this.realmResults = realmResults;
        this.listener = automaticUpdate ? this::notifyDataSetChanged : null;
        if (listener != null && realmResults != null) {
            realmResults.getRealm().addChangeListener(listener);
        }
    }

    @Override
    public int getCount() {
        return realmResults == null ? 0 : realmResults.size();
    }

    @Override
    public T getItem(int i) {
        return realmResults == null ? null : realmResults.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void updateRealmResults(RealmResults<T> queryResults) {
        if (listener != null) {
            if (realmResults != null) {
                realmResults.getRealm().removeChangeListener(listener);
            }
            if (queryResults != null) {
                queryResults.getRealm().addChangeListener(listener);
            }
        }
        this.realmResults = queryResults;
        notifyDataSetChanged();
    }
}
