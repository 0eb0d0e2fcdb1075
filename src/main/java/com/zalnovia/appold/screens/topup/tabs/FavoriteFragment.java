/*
 * Lists the saved favorite templates of one type, taken from the ARG_TYPE argument, under a header
 * button that adds a new favorite. Templates come from GetFavoritesRequest, which runs on the
 * first start while the list is empty and on every pull-to-refresh. They also come through
 * onEvent, which keeps only the templates of this type. Both paths go through updateFavorites,
 * which refills the list shared with the adapter. Tapping a row copies the template into a
 * PaymentHistoryElement and opens PaymentActivity with it.
 */
package com.zalnovia.appold.screens.topup.tabs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalnovia.app.CApplication;
import com.zalnovia.app.R;
import com.zalnovia.app.presentation.view.providers.PaymentActivity;
import com.zalnovia.appold.FavoriteTemplate;
import com.zalnovia.appold.adapters.FavoriteAdapterOld;
import com.zalnovia.appold.dialogs.fav.AbstractAddEditFavDialog;
import com.zalnovia.appold.dialogs.fav.AddFavBillDialog;
import com.zalnovia.appold.dialogs.fav.AddFavTopUPDialog;
import com.zalnovia.appold.domain.event.OnFavoriteUpdateEvent;
import com.zalnovia.appold.domain.topup.PaymentHistoryElement;
import com.zalnovia.appold.network.SimpleRequestListener;
import com.zalnovia.appold.network.fav.GetFavoritesRequest;
import com.zalnovia.appold.screens.base.GeneralFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FavoriteFragment extends GeneralFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
                                                                SwipeRefreshLayout.OnRefreshListener {

    public static final String ARG_TYPE = "ARG_TYPE";
    public static final String ARG_IS_USSD_TAB = "ARG_IS_USSD_TAB";
    /**
     * The adapter receives this same instance. updateFavorites clears and refills it in place
     * rather than replacing it, then notifies the adapter.
     */
    private List<FavoriteTemplate> mFavorites = new ArrayList<>();
    private FavoriteAdapterOld mAdapter;
    private View mAddFavorite;
    private int mType;
    private boolean mIsUssdTab;
    private View mEmptyView;
    private View mLoader;
    @NonNull
    private SwipeRefreshLayout mRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is -1 when there are no arguments or no ARG_TYPE. With -1 the add button opens the
        // top-up dialog, and the request is sent with -1.
        mType = getArguments() != null ? getArguments().getInt(ARG_TYPE, -1) : -1;
        mIsUssdTab = getArguments() != null && getArguments().getBoolean(ARG_IS_USSD_TAB);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fmt_favorite_old, container, false);
        View header = inflater.inflate(R.layout.li_favorite_header, null);
        mAddFavorite = header.findViewById(R.id.b_add_favorite);
        mAddFavorite.setOnClickListener(this);
        ListView listView = (ListView) rootView.findViewById(R.id.lv_favorites);
        // The false flag makes the header not selectable, but it still takes list position 0,
        // which onItemClick offsets.
        listView.addHeaderView(header, null, false);
        mAdapter = new FavoriteAdapterOld(getGeneralActivity(), mFavorites);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        mRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.ptr_favorites);
        mRefreshLayout.setOnRefreshListener(this);
        mEmptyView = rootView.findViewById(R.id.lv_favorites_empty);
        mLoader = rootView.findViewById(R.id.loading);
        ((CApplication) getActivity().getApplication()).setupOperatorIcon(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fragment that already holds favorites does not reload on start. A load that returned
        // nothing is retried on every start.
        if (mFavorites.isEmpty()) {
            showLoader(null);
            loadFavorites();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mAddFavorite) {
            DialogFragment dialog;
            // Type 1 opens the bill dialog. Every other value, -1 included, opens the top-up
            // dialog.
            if (mType == 1) {
                dialog = AddFavBillDialog.getInstance(null);
            } else {
                dialog = AddFavTopUPDialog.getInstance(null);
            }
            dialog.show(getFragmentManager(), AbstractAddEditFavDialog.class.getName());
        }
    }

    public void updateFavorites(@NonNull List<FavoriteTemplate> favorites) {
        mFavorites.clear();
        mFavorites.addAll(favorites);
        mAdapter.notifyDataSetChanged();
        if (mEmptyView != null) {
            // The empty view appears only when the refilled list has no entries.
            mEmptyView.setVisibility(mFavorites.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is shifted by one because of the list header
        FavoriteTemplate favoriteTemplate = mAdapter.getItem(position-1);
        // The PaymentActivity intent takes a history element, so only number, operator, product id
        // and type are copied from the template.
        PaymentHistoryElement historyElement = new PaymentHistoryElement();
        historyElement.setMsisd(favoriteTemplate.getNumber());
        historyElement.setOperatorName(favoriteTemplate.getOperator());
        historyElement.setProductId(favoriteTemplate.getProductId());
        historyElement.setType(favoriteTemplate.getType());
        startActivity(PaymentActivity.createIntent(getContext(), historyElement));
    }

    public void onEvent(@NonNull OnFavoriteUpdateEvent event) {
        // Keeps the templates whose type equals mType and hands them over as one list. For
        // example, with mType 1 and event types [1, 2, 1], two templates are shown. An event with
        // no match empties the screen.
        Observable.fromIterable(event.getFavorites())
                .filter(favoriteTemplate -> favoriteTemplate.getType() == mType)
                .toList()
                .toObservable()
                .defaultIfEmpty(new ArrayList<>())
                .subscribe(favorites -> updateFavorites(favorites));
    }

    @Override
    public void showLoader(@Nullable String title) {
        mLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        mLoader.setVisibility(View.GONE);
        // The swipe spinner is also stopped, so one hide path serves both the first load and
        // pull-to-refresh.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // No loader is shown here, because the swipe layout shows its own spinner during a
        // refresh.
        loadFavorites();
    }

    /**
     * Sends SimpleRequestListener's hideLoader to the fragment. On success it runs the base
     * handling first, then refills the list with the loaded templates.
     */
    private static class OnFavoritesLoading extends SimpleRequestListener<FavoriteTemplate.List> {

        @NonNull
        private FavoriteFragment mFragment;

        public OnFavoritesLoading(@NotNull FavoriteFragment fragment) {
            super(fragment.getGeneralActivity());
            mFragment = fragment;
        }

        @Override
        protected void hideLoader() {
            mFragment.hideLoader();
        }

        @Override
        public void onRequestSuccess(FavoriteTemplate.List content) {
            super.onRequestSuccess(content);
            mFragment.updateFavorites(content);
        }
    }

    private void loadFavorites() {
        // The type selects which favorites are requested; the second argument is null.
        GetFavoritesRequest request = new GetFavoritesRequest(getContext(), null, mType);
        getSpiceManager().execute(request, new OnFavoritesLoading(this));
    }

}
