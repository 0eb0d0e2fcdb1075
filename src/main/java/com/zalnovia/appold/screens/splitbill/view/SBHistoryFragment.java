/*
 * Shows the split bills the user created, in a pull-to-refresh list with a status filter.
 * onViewCreated builds the presenter, wires the views and attaches the fragment last;
 * onDestroyView detaches it. The adapter receives the presenter twice, once as the item listener
 * and once as the filter listener, and setFilterSpinner feeds it the filter titles. A newly
 * created bill reaches the presenter through onEvent when the event is delivered directly, or
 * through onResume when it is still waiting as a sticky event.
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.splitbill.SBHistoryInteractorImpl;
import com.zalnovia.appold.data.repositories.splitbill.SplitBillRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.domain.event.OnActivityResult;
import com.zalnovia.appold.domain.event.OnSplitBillCreated;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;
import com.zalnovia.appold.screens.splitbill.presenter.SBHistoryPresenter;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The history tab: the split bills the user created, with a status filter.
 */
public class SBHistoryFragment extends GeneralFragment implements ISBHistoryView {

    private SBHistoryPresenter mPresenter;
    private HistoryItemAdapter mAdapter;
    private SwipeRefreshLayout mRefresh;
    /**
     * Kept as a plain View because only its visibility is ever changed.
     */
    private View mList;
    private View mEmpty;
    private TextView mError;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_sb_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new SBHistoryPresenter(getActivity(),
                new SBHistoryInteractorImpl(getActivity(), new SplitBillRepositoryImpl(new UserInfoRepositoryImpl(getActivity()))),
                new RxSchedulersImpl());
        mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Pulling down asks the presenter to reload; showProgress controls the spinner.
        mRefresh.setOnRefreshListener(() -> mPresenter.onRefreshData());
        mEmpty = view.findViewById(R.id.tv_empty);
        mError = (TextView) view.findViewById(R.id.tv_error);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_items);
        mList = list;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The presenter serves as both the item listener and the filter listener.
        mAdapter = new HistoryItemAdapter(getActivity(), mPresenter, mPresenter);
        list.setAdapter(mAdapter);
        // Attached only after the views and the adapter exist, because the presenter may call view
        // methods at once.
        mPresenter.onAttach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A bill created while this tab was not listening waits as a sticky event.
        OnSplitBillCreated created = EventBus.getDefault().removeStickyEvent(OnSplitBillCreated.class);
        // removeStickyEvent returns null when nothing is waiting. Taking the event out means the
        // next resume does not apply the same bill again.
        if (created != null) {
            mPresenter.onSplitBillCreated(created.getSplitBill());
        }
    }

    public void onEvent(@NonNull OnSplitBillCreated event) {
        // The sticky copy is removed as well, so a later onResume does not deliver this bill a
        // second time.
        EventBus.getDefault().removeStickyEvent(event);
        mPresenter.onSplitBillCreated(event.getSplitBill());
    }

    @Override
    public void onDestroyView() {
        // Detaches before the views go away, so the presenter stops using them.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Wrapped into an OnActivityResult for the presenter, unlike the inbox tab, which passes
        // the raw arguments.
        mPresenter.onActivityResult(new OnActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void setFilterSpinner(@NonNull List<String> titles, int selected) {
        // The filter titles and the selected index go to the adapter, which draws the spinner.
        mAdapter.setFilterStatuses(titles, selected);
    }

    @Override
    public void showItemsList(boolean show) {
        // Hides only the list. The empty and error views are separate, so the presenter sets each
        // one itself.
        mList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHistoryItems(@NonNull List<SBHistoryItemUI> items) {
        mAdapter.setItems(items);
    }

    @Override
    public void showProgress(boolean show) {
        // Drives the swipe indicator, which also serves as the progress display for loads the user
        // did not start by swiping.
        mRefresh.setRefreshing(show);
    }

    @Override
    public void showToast(@NonNull CharSequence message, int duration) {
        Toast.makeText(getActivity(), message, duration).show();
    }

    @Override
    public void showError(@NonNull String message) {
        mError.setText(message);
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        mError.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty(boolean show) {
        mEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
        startActivityForResult(intent, requestId);
    }
}
