/*
 * Lists the vouchers of one group and links them to an injected presenter. getInstance stores the
 * group id in the fragment arguments. onViewCreated reads the id back, sets up the list and asks
 * the presenter to load that group only on a fresh start. The adapter is created in onAttach, so
 * the list and onShowVouchers use the adapter from the latest attach. The presenter treats this
 * fragment as its view only between onResume and onPause.
 */
package com.zalnovia.app.presentation.view.voucher;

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
import com.zalnovia.app.models.voucher.VoucherPrice;
import com.zalnovia.app.presentation.presenter.voucher.VoucherListPresenter;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.tools.decorator.PaddingDividerItemDecoration;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class VoucherListFragment extends GeneralFragment implements VoucherListView,
        VoucherListAdapter.OnVoucherClickListener {

    @Inject
    VoucherListPresenter presenter;

    @NonNull
    private VoucherListAdapter adapter;
    @Nullable
    private View rootScrollView, loadingView;

    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";

    @NonNull
    public static VoucherListFragment getInstance(@NonNull String groupId) {
        VoucherListFragment result = new VoucherListFragment();
        // Fragment arguments survive recreation, so the group id is still present when the system
        // rebuilds this screen.
        result.setArguments(new Bundle());
        result.getArguments().putString(ARG_GROUP_ID, groupId);
        return result;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before the superclass call so the presenter is in place for every later
        // lifecycle call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        adapter = new VoucherListAdapter(context, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_voucher_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A null id stops the screen at once with a RuntimeException instead of starting a load
        // without a group.
        String groupId = getArguments().getString(ARG_GROUP_ID);

        if (groupId == null) {
            throw new RuntimeException("Group ID is NULL.");
        }

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_vouchers);
        // Nested scrolling is off so the list moves with the outer root scroll view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PaddingDividerItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.padding_small)));

        // The scroll view and progress bar come from the window's root view. Each is null if it is
        // not found there, and the null checks below then skip scrolling or progress.
        View rootView = view.getRootView();
        rootScrollView = rootView == null ? null : rootView.findViewById(R.id.root_scroll_view);
        loadingView = rootView == null ? null : rootView.findViewById(R.id.root_progress_bar);

        if (savedInstanceState == null) {
            presenter.onInit(groupId);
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
    public void onShowVouchers(@NonNull List<VoucherPrice> voucherPrices) {
        adapter.setVouchers(voucherPrices);

        if (rootScrollView != null) {
            // Posted so the jump to the top happens after the new rows have been laid out.
            rootScrollView.post(() -> rootScrollView.scrollTo(0, 0));
        }
    }

    @Override
    public void onVoucherClicked(@NonNull VoucherPrice voucherPrice) {
        presenter.onVoucherClicked(voucherPrice);
    }

    @Override
    public void showProgress(boolean show) {
        if (loadingView != null && getView() != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            getView().setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
