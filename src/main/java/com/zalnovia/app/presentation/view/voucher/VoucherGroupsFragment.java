/*
 * Shows voucher groups in a four-column grid and passes loading, results and taps between the view
 * and an injected presenter. Dagger fills the presenter in onAttach. onViewCreated builds the grid
 * and asks the presenter to load only on a fresh start, not after a state restore. The presenter
 * is attached in onResume and detached in onPause, so it treats this fragment as its view only
 * while the fragment is resumed.
 */
package com.zalnovia.app.presentation.view.voucher;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovia.app.R;
import com.zalnovia.app.models.voucher.VoucherGroup;
import com.zalnovia.app.presentation.presenter.voucher.VoucherGroupsPresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.tools.decorator.GridSpacingItemDecoration;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class VoucherGroupsFragment extends GeneralFragment implements VoucherGroupsView,
        VoucherGroupsAdapter.OnGroupClickListener {

    private static final int COUNT_OF_COLUMNS = 4;

    @Inject
    VoucherGroupsPresenter presenter;

    @NonNull
    private VoucherGroupsAdapter adapter;
    @Nullable
    private View rootScrollView, loadingView;

    @Override
    public void onAttach(Context context) {
        // Injection runs before the superclass call so the presenter is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_voucher_group, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The scroll view and progress bar are looked up from the window's root view, outside this
        // fragment's own layout. Either one is null if it is not found, and the null checks below
        // then skip scrolling or progress.
        View rootView = view.getRootView();
        rootScrollView = rootView == null ? null : rootView.findViewById(R.id.root_scroll_view);
        loadingView = rootView == null ? null : rootView.findViewById(R.id.root_progress_bar);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), COUNT_OF_COLUMNS);
        layoutManager.setAutoMeasureEnabled(true);
        RecyclerView providersRV = (RecyclerView) view.findViewById(R.id.rv_groups);
        // Nested scrolling is off so the grid moves with the outer root scroll view instead of
        // scrolling on its own.
        providersRV.setNestedScrollingEnabled(false);
        providersRV.setLayoutManager(layoutManager);
        providersRV.setAdapter(adapter = new VoucherGroupsAdapter(getContext(), this));
        providersRV.addItemDecoration(
                new GridSpacingItemDecoration(COUNT_OF_COLUMNS,
                        getResources().getDimensionPixelSize(R.dimen.padding_medium)));

        // A non-null state means the fragment is being recreated, so no new load is started here.
        if (savedInstanceState == null) {
            presenter.onInit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onAttach(this);
    }

    @Override
    public void onPause() {
        presenter.onDetach();
        super.onPause();
    }

    @Override
    public void onShowGroups(@NonNull List<VoucherGroup> groups) {
        adapter.setGroups(groups);

        if (rootScrollView != null) {
            // Posted so the scroll to the top runs after the new rows have been laid out.
            rootScrollView.post(() -> rootScrollView.scrollTo(0, 0));
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (loadingView != null && getView() != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            getView().setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onGroupClicked(@NonNull VoucherGroup group) {
        presenter.onGroupClicked(group);
    }
}
