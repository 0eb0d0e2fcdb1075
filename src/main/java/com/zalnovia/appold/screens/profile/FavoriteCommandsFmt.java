/*
 * Shows the current user's saved USSD favorites from a dedicated Realm file in a list, and handles
 * adding, deleting and executing them. The Realm instance is opened in onAttach and closed in
 * onDetach, so every query and the change listener depend on that window. The listener is
 * registered only between onResume and onPause; while it is active, each Realm change re-queries
 * the favorites and hands the new results to the adapter. Confirmation events arrive through an
 * Otto @Subscribe method: a delete confirmation removes matching records in a separate
 * transaction, and an execute confirmation sends the command string as a USSD request.
 */
package com.zalnovia.appold.screens.profile;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.otto.OnConfirmationEvent;
import com.zalnovia.appold.domain.user.FavoriteItem;
import com.zalnovia.appold.domain.user.RealmUSSDFavorite;
import com.zalnovia.appold.screens.AbstractFavoriteAdapter;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.AppTools;
import com.zalnovia.appold.tools.RealmUtils;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import org.jetbrains.annotations.NotNull;

/**
 * Страница быстрых кодов
 */

public class FavoriteCommandsFmt extends GeneralFragment implements RealmChangeListener {

    private Realm mRealm;
    private USSDFavoritesAdapter mAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Opened here and closed in onDetach; onViewCreated and onChange query this instance, so
        // they must run while it is open.
        mRealm = Realm.getInstance(activity, "ussd_favorites.realm");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_profile_ussd_favorite, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts with the first query result; onChange later replaces it with fresh
        // results.
        mAdapter = new USSDFavoritesAdapter(getGeneralActivity(), getRealmFavorites());
        ListView list = (ListView) view.findViewById(android.R.id.list);
        list.setEmptyView(view.findViewById(android.R.id.empty));
        list.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so the adapter is only updated while the fragment is
        // resumed.
        mRealm.addChangeListener(this);
    }

    @Override
    public void onPause() {
        mRealm.removeChangeListener(this);
        super.onPause();
    }

    @Override
    public void onDetach() {
        mRealm.close();
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.favorite_actions, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        // Only the add action is consumed; every other item returns false and is left to other
        // handlers.
        if (item.getItemId() == R.id.action_add_to_favorites) {
            AddFavoriteDialog.openDialog(getFragmentManager(), null);
            ret = true;
        }
        return ret;
    }

    @NotNull
    private RealmResults<RealmUSSDFavorite> getRealmFavorites() {
        // Filtering on the user id from preferences keeps other users' favorites out of the list,
        // and the results are sorted by name before the adapter sees them.
        RealmResults<RealmUSSDFavorite> items = mRealm.where(RealmUSSDFavorite.class)
                .equalTo("userId", PreferenceSettings.from(getActivity()).getRsId())
                .findAll();
        items.sort("name");
        return items;
    }

    @Override
    public void onChange() {
        // Re-queries rather than reusing the old results, so added or removed records show up.
        mAdapter.updateRealmResults(getRealmFavorites());
    }

    @Subscribe
    public void onConfirmed(OnConfirmationEvent event) {
        // A delete needs both the matching request id and the favorite argument; an execute needs
        // only its request id and reads the command string.
        if (event.getReqId() == AbstractFavoriteAdapter.REQ_DELETE_FAVORITE
                && event.getArguments().containsKey("ARG_FAVORITE")) {
            onRemove((FavoriteItem) event.getArguments().get("ARG_FAVORITE"));
        } else if (event.getReqId() == USSDFavoritesAdapter.CONF_REQ_EXECUTE_COMMAND) {
            AppTools.sendUSSDRequest(getActivity(), event.getArguments().getString("ARG_COMMAND"));
        }
    }

    /**
     * A null item does nothing; otherwise every record matching both timestamp and name is
     * cleared, so duplicates sharing that pair go together. The list itself is not touched here.
     */
    private void onRemove(@Nullable final FavoriteItem favoriteItem) {
        if (favoriteItem != null) {
            RealmUtils.safeTransaction(getActivity(), "ussd_favorites.realm", new RealmUtils.TransactionListener() {
                @Override
                public void makeTransaction(Realm realm) {
                    realm.where(RealmUSSDFavorite.class)
                            .equalTo("timestamp", favoriteItem.getTimestamp())
                            .equalTo("name", favoriteItem.getName())
                            .findAll().clear();
                }
            });
        }
    }

}
