/*
 * Abstract list screen of saved favorite transactions of one type, which the subclass supplies
 * through getTransactionType, for the user id held in preferences. It opens the "favorites.realm"
 * database in onAttach and closes it in onDetach, and it listens for changes only between onResume
 * and onPause. Each change rebuilds the adapter from a fresh query. Removal works in two steps:
 * onRemove asks for confirmation, and onEvent deletes the records once a confirmed event with this
 * fragment's request id arrives.
 */
package com.zalnovia.appold.screens.history;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.appold.adapters.FavoriteAdapter;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.RealmUtils;
import com.zalnovia.appold.tools.decorator.PaddingDividerItemDecoration;
import com.zalnovia.appold.update.Sequence;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.io.Serializable;
import java.util.List;

public abstract class FavoritesFragment extends GeneralFragment implements RealmChangeListener,
        FavoriteAdapter.OnActionListener {

    /**
     * The id is taken from a shared sequence when the class loads and is static, so every instance
     * of every subclass uses the same request id.
     */
    private static final int REQ_REMOVE_FAV = Sequence.get().nextInt();

    /**
     * The NonNull fields are assigned only in onAttach and onViewCreated, so they may be used only
     * between those callbacks and onDetach.
     */
    @NonNull private Realm mRealm;
    @NonNull private View mEmptyView;
    @NonNull private RecyclerView mRecyclerView;

    /**
     * Subclasses override this to hide the add button. The value is passed to each new adapter.
     */
    protected boolean isAddButtonAvailable() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRealm = Realm.getInstance(context, "favorites.realm");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_favorite, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEmptyView = view.findViewById(R.id.tv_favorites_empty);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_favorites);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(
                new PaddingDividerItemDecoration(
                        getResources().getDimensionPixelSize(R.dimen.padding_small)
                )
        );

        // The empty view stays hidden until the first onChange decides from the real query result.
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRealm.addChangeListener(this);
        // The listener reports only later commits, so a direct call fills the list on each resume
        // and picks up changes made while paused.
        onChange();
    }

    @Override
    public void onPause() {
        mRealm.removeChangeListener(this);
        super.onPause();
    }

    @Override
    public void onDetach() {
        // The adapter is detached before the Realm is closed because its list holds results of
        // this Realm.
        mRecyclerView.setAdapter(null);
        mRealm.close();
        super.onDetach();
    }

    @Override
    public void onChange() {
        final List<RealmFavoriteTransaction> list = getItems(mRealm);
        final boolean hasItems = !list.isEmpty();

        mEmptyView.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        // A new adapter is built on every change instead of updating the existing one.
        mRecyclerView.setAdapter(new FavoriteAdapter(getContext(), list, this, isAddButtonAvailable()));
    }

    @NonNull
    protected List<RealmFavoriteTransaction> getItems(@NonNull Realm realm) {
        // Only favorites of the current user and this fragment's type are listed, sorted by name.
        // Subclasses may override this to narrow or change the query.
        return realm.where(RealmFavoriteTransaction.class)
                .equalTo("userId", PreferenceSettings.from(getActivity()).getRsId())
                .equalTo("type", getTransactionType())
                .findAllSorted("name");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    protected RealmFavoriteTransaction getFavorite(long favoriteTimestamp) {
        // The timestamp serves as the favorite's key within a user and type. The result is
        // nullable when no record matches.
        return mRealm.where(RealmFavoriteTransaction.class)
                .equalTo("userId", PreferenceSettings.from(getActivity()).getRsId())
                .equalTo("timestamp", favoriteTimestamp)
                .equalTo("type", getTransactionType())
                .findFirst();
    }

    @Override
    public void onRemove(long favoriteTimestamp) {
        // Nothing is deleted here. The timestamp travels in a Serializable payload with the
        // dialog, and deletion happens in onEvent after confirmation.
        ConfirmationDialog.showSingle(
                getActivity().getSupportFragmentManager(),
                getString(R.string.msg_conf_remove_favorite), REQ_REMOVE_FAV,
                new ConfirmationData(favoriteTimestamp)
        );
    }

    @SuppressWarnings("unused")
    public void onEvent(OnConfirmEvent event) {
        // Events from other dialogs, declined confirmations and payloads of another class are
        // ignored.
        if (event.getRequestId() == REQ_REMOVE_FAV && event.isHasConfirmed()) {
            if (event.getDataSerializable() instanceof ConfirmationData) {
                final ConfirmationData confData = (ConfirmationData) event.getDataSerializable();

                // The committed deletion triggers the change listener, so a resumed fragment
                // refreshes its list through onChange.
                RealmUtils.safeTransaction(mRealm, new RealmUtils.TransactionListener() {
                    @Override
                    public void makeTransaction(Realm realm) {
                        // The filter matches getFavorite's, and clear removes every record that
                        // matches, including duplicates with the same timestamp.
                        realm.where(RealmFavoriteTransaction.class)
                                .equalTo("userId", PreferenceSettings.from(getActivity()).getRsId())
                                .equalTo("timestamp", confData.favoriteTimestamp)
                                .equalTo("type", getTransactionType())
                                .findAll()
                                .clear();
                    }
                });
            }
        }
    }

    /**
     *
     * @return transaction type of the favorites shown by this fragment
     */
    protected abstract int getTransactionType();

    /**
     * Carries the favorite's timestamp through the confirmation dialog to onEvent.
     */
    private static final class ConfirmationData implements Serializable {

        private long favoriteTimestamp;

        public ConfirmationData(long favoriteTimestamp) {
            this.favoriteTimestamp = favoriteTimestamp;
        }
    }
}
