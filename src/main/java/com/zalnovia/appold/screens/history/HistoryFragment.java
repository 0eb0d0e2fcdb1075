/*
 * Abstract list screen of transaction history records read from "history.realm", where the
 * subclass's getItems decides which records appear. The Realm is opened in onAttach and closed in
 * onDetach, and a change listener registered between onResume and onPause rebuilds the adapter and
 * toggles the empty view.
 */
package com.zalnovia.appold.screens.history;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.screens.history.all.HistoryAdapter;
import com.zalnovia.appold.tools.decorator.HistoryDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.List;

public abstract class HistoryFragment extends GeneralFragment implements RealmChangeListener {

    /**
     * These fields are set in onAttach and onViewCreated and are valid until onDetach.
     */
    private Realm mRealm;
    private View mEmptyView;
    private RecyclerView mRecyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRealm = Realm.getInstance(context, "history.realm");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEmptyView = view.findViewById(R.id.tv_history_empty);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_history);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new HistoryDividerItemDecoration(getActivity()));

        // The empty state shows until the first onChange finds records.
        mEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRealm.addChangeListener(this);
        // Listeners fire only on later commits, so this direct call loads the current records on
        // every resume.
        onChange();
    }

    @Override
    public void onPause() {
        mRealm.removeChangeListener(this);
        super.onPause();
    }

    @Override
    public void onDetach() {
        // The adapter is cleared before closing, because its list comes from this Realm.
        mRecyclerView.setAdapter(null);
        mRealm.close();
        super.onDetach();
    }

    @Override
    public void onChange() {
        final List<RealmHistoryItem> list = getItems(mRealm);
        final boolean hasItems = !list.isEmpty();

        // The list and the empty view are always shown opposite each other, and a new adapter is
        // built on every change.
        mEmptyView.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        mRecyclerView.setAdapter(new HistoryAdapter(getGeneralActivity(), list));
    }

    /**
     * Subclasses return the records to show, queried from the given open Realm.
     */
    protected abstract List<RealmHistoryItem> getItems(@NonNull Realm realm);

}
