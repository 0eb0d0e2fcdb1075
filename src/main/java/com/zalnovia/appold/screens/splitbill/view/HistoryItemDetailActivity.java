/*
 * Shows the details of one split bill the user created and lets a share's status be changed.
 * onCreate builds a HistoryDetailPresenter by hand, keyed by the id from the launching Intent. It
 * passes in the interactor, mapper, repositories, schedulers and event bus, then looks up the
 * views and attaches itself; onDestroy detaches it. From then on the presenter drives the screen
 * through IHistoryDetailView: it pushes details, offers action choices, shows loaders and errors,
 * and sets the result. The caller reads the updated SplitBill back with getHistoryItem().
 */
package com.zalnovia.appold.screens.splitbill.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.splitbill.HistoryDetailsInteractorImpl;
import com.zalnovia.appold.business.splitbill.SBHistoryDetailsMapper;
import com.zalnovia.appold.data.repositories.splitbill.SplitBillRepositoryImpl;
import com.zalnovia.appold.data.repositories.userinfo.UserInfoRepositoryImpl;
import com.zalnovia.appold.di.RxSchedulersImpl;
import com.zalnovia.appold.dialogs.ConfirmationDialog;
import com.zalnovia.appold.domain.splitbill.SBAction;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryDetailsUI;
import com.zalnovia.appold.screens.splitbill.presenter.HistoryDetailPresenter;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.EventBusImpl;

import java.util.List;

/**
 * One of the split bills the user created: each friend's share and status; a share can be marked
 * paid, or billed again once denied.
 */
public class HistoryItemDetailActivity extends GeneralActivity implements IHistoryDetailView {

    /**
     * Extra keys: ARG_ID carries the split bill id in, and ARG_SPLIT_BILL carries the updated
     * SplitBill out in the result Intent.
     */
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_SPLIT_BILL = "ARG_SPLIT_BILL";

    private HistoryDetailPresenter mPresenter;
    private SwipeRefreshLayout mRefresh;
    private View mContent;
    private TextView mError;
    private LinearLayout mItems;

    /**
     * The id is the only input; onCreate reads it back with getStringExtra and gives it to the
     * presenter.
     */
    public static Intent makeIntent(@NonNull Context context, @NonNull String id) {
        return new Intent(context, HistoryItemDetailActivity.class).putExtra(ARG_ID, id);
    }

    @Nullable
    public static SplitBill getHistoryItem(@Nullable Intent data) {
        // Null when no result Intent came back, or when the Intent lacks the extra that
        // setFinishResult puts.
        return data == null ? null : (SplitBill) data.getSerializableExtra(ARG_SPLIT_BILL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sb_history_detail);
        // The mapper gets the rsId stored in PreferenceSettings; the whole object graph is built
        // here for this one screen.
        mPresenter = new HistoryDetailPresenter(this, getIntent().getStringExtra(ARG_ID),
                new HistoryDetailsInteractorImpl(new SBHistoryDetailsMapper(PreferenceSettings.from(this).getRsId()),
                        new SplitBillRepositoryImpl(new UserInfoRepositoryImpl(this))),
                new RxSchedulersImpl(), new EventBusImpl());
        mRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Pulling down asks the presenter to reload; the spinner stops only when the presenter
        // calls showProgress(false).
        mRefresh.setOnRefreshListener(() -> mPresenter.onRefreshData());
        mContent = findViewById(R.id.content_layout);
        mError = (TextView) findViewById(R.id.tv_error);
        mItems = (LinearLayout) findViewById(R.id.ll_items);
        // Called last, after every view field is assigned, so a presenter that calls back at once
        // finds no null field.
        mPresenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super, so the presenter stops reaching this activity while it is torn
        // down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity here; the presenter decides
        // and closes through onCloseScreen.
        mPresenter.onBackButtonPressed();
    }

    @Override
    public void showContent(boolean show) {
        mContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Description and note may be null; TextView.setText(null) shows empty text.
     */
    @Override
    public void onUpdateHistoryDetails(@NonNull SBHistoryDetailsUI details) {
        ((TextView) findViewById(R.id.tv_description)).setText(details.getDescription());
        ((TextView) findViewById(R.id.tv_total)).setText(details.getTotalAmount());
        ((TextView) findViewById(R.id.tv_friends)).setText(details.getFriends());
        ((TextView) findViewById(R.id.tv_note)).setText(details.getNote());
        // Old rows are removed first, so a refresh does not add a second copy of every share.
        mItems.removeAllViews();
        // The adapter is used only to build row views, not bound to a list widget, and it is
        // handed the presenter.
        HistoryDetailsItemAdapter adapter = new HistoryDetailsItemAdapter(this, details.getItems(), mPresenter);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each share gets its own view added in order; nothing is recycled.
            mItems.addView(adapter.getView(i, mItems));
        }
    }

    @Override
    public void showActionDialog(@NonNull List<SBAction> actions) {
        // Copied to an array so the click lambda can look up the chosen action by its position.
        final SBAction[] choices = actions.toArray(new SBAction[0]);
        String[] titles = new String[choices.length];
        for (int i = 0; i < choices.length; i++) {
            // Any action other than PAID gets the re-bill title; titles keep the order of choices,
            // so position which maps back to the same action.
            titles[i] = getString(choices[i] == SBAction.PAID ? R.string.sb_action_paid : R.string.sb_action_re_bill);
        }
        // Tapping an entry passes choices[which] to the presenter; a list dialog built with
        // setItems dismisses itself on the tap.
        new AlertDialog.Builder(this)
                .setItems(titles, (dialog, which) -> mPresenter.onSBActionSelected(choices[which]))
                .show();
    }

    @Override
    public void setFinishResult(@NonNull SplitBill splitBill) {
        // Only sets the result; finishing is left to onCloseScreen.
        setResult(Activity.RESULT_OK, new Intent().putExtra(ARG_SPLIT_BILL, splitBill));
    }

    @Override
    public void showLoaderDialog(boolean cancellable) {
        showLoader(null, cancellable);
    }

    @Override
    public void hideLoaderDialog() {
        hideLoader();
    }

    @Override
    public void showProgress(boolean show) {
        mRefresh.setRefreshing(show);
    }

    @Override
    public void showAlertMessage(@NonNull String message) {
        // Fully qualified because the support AlertDialog is imported for the action list; this
        // one is the app's own dialog, shown through the fragment manager.
        new com.zalnovia.appold.dialogs.AlertDialog.Builder().setMessage(message)
                .createAndShow(getSupportFragmentManager());
    }

    @Override
    public void showConfDialog(@NonNull String message, int reqId, @Nullable Bundle data) {
        ConfirmationDialog.showSingle(getSupportFragmentManager(), message, reqId, data);
    }

    @Override
    public void showToast(@NonNull CharSequence message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    @Override
    public void showError(@NonNull String message) {
        // The error text is shown without hiding the content; showContent controls that
        // separately.
        mError.setText(message);
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        mError.setVisibility(View.GONE);
    }

    @Override
    public void onCloseScreen() {
        finish();
    }
}
