/*
 * Lists the split bills others sent the user, using the same layout and item adapter as the
 * history tab. onViewCreated builds the presenter, with an interactor that also gets an event bus,
 * wires the views and attaches the fragment last; onDestroyView detaches it. The presenter acts as
 * the adapter's item listener and opens screens through onStartActivityForResult. Their results
 * return to this fragment's onActivityResult and go to the presenter unchanged.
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
import com.zalnovia.appold.business.splitbill.SBInboxInteractorImpl;
import com.zalnovia.appold.data.repositories.splitbill.SplitBillRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.screens.base.GeneralFragment;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;
import com.zalnovia.appold.screens.splitbill.presenter.SBInboxPresenter;
import com.zalnovia.appold.tools.EventBusImpl;

import java.util.List;

/**
 * The inbox tab: split bills others sent the user, to pay or reject.
 */
public class SBInboxFragment extends GeneralFragment implements ISBInboxView {

    private SBInboxPresenter mPresenter;
    private HistoryItemAdapter mAdapter;
    private SwipeRefreshLayout mRefresh;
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
        // Unlike the history tab, the interactor here also receives an event bus.
        mPresenter = new SBInboxPresenter(getActivity(),
                new SBInboxInteractorImpl(getActivity(), new SplitBillRepositoryImpl(new UserInfoRepositoryImpl(getActivity())),
                        new EventBusImpl()),
                new RxSchedulersImpl());
        mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Pulling down asks the presenter to reload; showProgress controls the spinner.
        mRefresh.setOnRefreshListener(() -> mPresenter.onRefreshData());
        mEmpty = view.findViewById(R.id.tv_empty);
        mError = (TextView) view.findViewById(R.id.tv_error);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_items);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The inbox has no status filter; the filter callback is ignored.
        mAdapter = new HistoryItemAdapter(getActivity(), mPresenter, filterPosition -> {
        });
        list.setAdapter(mAdapter);
        // Attached only after the views and the adapter exist, because the presenter may call view
        // methods at once.
        mPresenter.onAttach(this);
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
        // The raw arguments are passed on, whereas the history tab wraps them into an
        // OnActivityResult.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showSplitBillItems(@NonNull List<SBHistoryItemUI> items) {
        // Replaces the items the adapter shows with the presenter's current list.
        mAdapter.setItems(items);
    }

    @Override
    public void showProgress(boolean show) {
        mRefresh.setRefreshing(show);
    }

    @Override
    public void showToast(@NonNull CharSequence message, int duration) {
        Toast.makeText(getActivity(), message, duration).show();
    }

    @Override
    public void showError(@NonNull String message) {
        mError.setText(message);
        // The message is set before the view is made visible, so old text never flashes.
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        // Only hides the view; its text stays until the next showError.
        mError.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty(boolean show) {
        // Toggled separately from the error view, so both can be shown at the same time.
        mEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Started from this fragment, so the details screen's result comes back here.
     */
    @Override
    public void onStartActivityForResult(@NonNull Intent intent, int requestId) {
        startActivityForResult(intent, requestId);
    }
}
