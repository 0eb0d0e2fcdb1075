/*
 * Drives the split bill history details screen. It loads details through the interactor on the io
 * scheduler, delivers them on the main thread and caches the last result so that a view attached
 * again is filled without reloading. A status change runs in steps: onChangeStatusPressed stores
 * the item id and offers actions, onSBActionSelected asks for confirmation, and the confirmation
 * comes back as an OnConfirmEvent on the event bus, which triggers the update. Loading and status
 * updates share one Disposable, so starting either one cancels the other.
 */
package com.zalnovia.appold.screens.splitbill.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.splitbill.IHistoryDetailsInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.domain.splitbill.SBAction;
import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryChangeStatusResult;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryDetailsUI;
import com.zalnovia.appold.screens.splitbill.view.IHistoryDetailView;
import com.zalnovia.appold.tools.IEventBus;
import com.zalnovia.appold.update.Sequence;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the split bill history details screen
 */
public class HistoryDetailPresenter implements IChangeStatusPressed {
    public static final String ARG_ITEM_ID = "ARG_ITEM_ID";
    public static final String ARG_SELECTED_ACTION = "ARG_SELECTED_ACTION";
    /**
     * Request code taken from the shared sequence; onEvent acts only on confirmations that carry
     * this id.
     */
    public static final int REQ_CONF_CHANGE_STATUS = Sequence.get().nextInt();

    @NonNull
    private IHistoryDetailView mView = IHistoryDetailView.STUB;
    @NonNull
    private final String mSplitBillId;
    /**
     * Set by onChangeStatusPressed and copied into the confirmation Bundle; if it is still null,
     * onEvent finds no item id and skips the change.
     */
    @Nullable
    private String mSelectedItemId;
    @NonNull
    private Context mContext;
    @NonNull
    private IHistoryDetailsInteractor mInteractor;
    @NonNull
    private IRxSchedulers mRxSchedulers;
    @NonNull
    private IEventBus mEventBus;
    @Nullable
    private Disposable mDetailsSubscription;
    /**
     * Latest details from either a load or a status update; it decides whether onAttach reloads
     * and how load errors are shown.
     */
    @Nullable
    private SBHistoryDetailsUI mLoadedData;

    /**
     * Creates presenter instance
     */
    public HistoryDetailPresenter(@NonNull Context context,
                                  @NonNull String splitBillId,
                                  @NonNull IHistoryDetailsInteractor interactor,
                                  @NonNull IRxSchedulers rxSchedulers,
                                  @NonNull IEventBus eventBus) {
        mSplitBillId = splitBillId;
        mContext = context;
        mInteractor = interactor;
        mRxSchedulers = rxSchedulers;
        mEventBus = eventBus;
    }

    /**
     * Presenter on attach (calls by framework)
     */
    public void onAttach(@NonNull IHistoryDetailView view) {
        mView = view;
        // With cached data the view is filled at once, and nothing is reloaded until
        // onRefreshData.
        boolean hasData = mLoadedData != null;
        mView.showContent(hasData);
        if (hasData) {
            mView.onUpdateHistoryDetails(mLoadedData);
        } else {
            loadHistoryDetails();
        }
        // Registered last and unregistered first in onDetach, so confirmations are handled only
        // while a view is attached.
        mEventBus.register(this);
    }

    /**
     * Presenter on detach (calls by framework)
     */
    public void onDetach() {
        mEventBus.unregister(this);
        mView = IHistoryDetailView.STUB;
        // The view is already the stub here, so the indicator calls inside stopLoadHistoryDetails
        // go to the stub and not to the detached view.
        stopLoadHistoryDetails();
    }

    /**
     * Presenter method: onRefreshData call
     */
    public void onRefreshData() {
        loadHistoryDetails();
    }

    /**
     * Presenter method: onBackButtonPressed call
     */
    public void onBackButtonPressed() {
        mView.onCloseScreen();
    }

    /**
     * Presenter method: onChangeStatusPressed call
     */
    @Override
    public void onChangeStatusPressed(@NonNull SBHistoryDetailsUI.Item item) {
        mSelectedItemId = item.getId();
        mView.showActionDialog(getListOfSBActions(item));
    }

    /**
     * Presenter method: onSBActionSelected call
     */
    public void onSBActionSelected(@NonNull SBAction selectedAction) {
        Bundle data = new Bundle();
        // The item id travels in the Bundle, so onEvent reads it from the event rather than from
        // the field, which a later press could overwrite.
        data.putString(ARG_ITEM_ID, mSelectedItemId);
        data.putSerializable(ARG_SELECTED_ACTION, selectedAction);
        String message = mContext.getResources().getString(R.string.msg_conf_sb_change_item_status);
        mView.showConfDialog(message, REQ_CONF_CHANGE_STATUS, data);
    }

    /**
     * On {@link OnConfirmEvent} event handler
     * <p>
     * Called by {@link IEventBus}
     *
     * @param event passed {@link OnConfirmEvent} event data
     */
    public void onEvent(@NonNull OnConfirmEvent event) {
        if (event.isHasConfirmed()) {
            // Confirmations without data or for another request code are ignored, as are declined
            // ones.
            if (event.getData() != null && (event.getRequestId() == REQ_CONF_CHANGE_STATUS)) {
                String itemId = event.getData().getString(ARG_ITEM_ID);
                SBAction sbAction = (SBAction) event.getData().getSerializable(ARG_SELECTED_ACTION);
                String newStatus = getStatusFromStatusesListMenu(sbAction);
                // An empty status means the action was null or had no mapping, so no update is
                // sent.
                if (itemId != null && !"".equals(newStatus)) {
                    changeHistoryDetailsStatus(itemId, newStatus);
                }
            }
        }
    }

    /**
     * Loads split bill details history
     */
    private void loadHistoryDetails() {
        stopLoadHistoryDetails();
        // The earlier subscription is cancelled first so that only one result can reach the view.
        mDetailsSubscription = (mInteractor.getHistoryDetails(mSplitBillId))
                .subscribeOn(mRxSchedulers.io())
                .observeOn(mRxSchedulers.mainThread())
                .doOnSubscribe(subscription -> mView.showProgress(true))
                .doOnNext(historyDetailsUI -> mLoadedData = historyDetailsUI)
                .subscribe(historyDetailsUI -> {
                    mView.hideError();
                    mView.showContent(true);
                    mView.onUpdateHistoryDetails(historyDetailsUI);
                }, e -> {
                    mView.showProgress(false);
                    String errorMessage = mContext.getString(R.string.msg_error_loading);
                    // If nothing has loaded yet, the error replaces the content; otherwise the
                    // stale content stays and the error appears only as a toast.
                    if (mLoadedData == null) {
                        mView.showError(errorMessage);
                        mView.showContent(false);
                    } else {
                        mView.hideError();
                        mView.showToast(errorMessage, Toast.LENGTH_LONG);
                    }
                }, () -> mView.showProgress(false));
    }

    /**
     * Changes current status to new one in split bill history
     *
     * @param itemId    item to change status
     * @param newStatus new item status, could be only one of {@link SBStatus}
     */
    private void changeHistoryDetailsStatus(@NonNull String itemId, @NonNull @SBStatus String newStatus) {
        // Cancels any running load, because the update result already carries refreshed details.
        stopLoadHistoryDetails();
        mDetailsSubscription = mInteractor.updateHistoryStatus(mSplitBillId, itemId, newStatus)
                .subscribeOn(mRxSchedulers.io())
                .observeOn(mRxSchedulers.mainThread())
                .doOnSubscribe(subscription -> mView.showLoaderDialog(false))
                .doOnNext(result -> mLoadedData = result.getDetailsUI())
                .subscribe(result -> {
                    mView.onUpdateHistoryDetails(result.getDetailsUI());
                    // Passes the updated split bill to the view as the screen's result.
                    mView.setFinishResult(result.getSplitBill());
                }, e -> {
                    mView.hideLoaderDialog();
                    mView.showAlertMessage(e.getMessage());
                }, () -> mView.hideLoaderDialog());
    }

    /**
     * Called to stop loading data
     */
    private void stopLoadHistoryDetails() {
        if (mDetailsSubscription != null && !mDetailsSubscription.isDisposed()) {
            mDetailsSubscription.dispose();
            // A cancelled request runs none of its callbacks, so its indicators are hidden here.
            mView.showProgress(false);
            mView.hideLoaderDialog();
        }
    }

    /**
     * Returns the list of split bill actions which could be apply for specified item
     *
     * @param item is item based to create list of actions
     */
    @NonNull
    private List<SBAction> getListOfSBActions(@NonNull SBHistoryDetailsUI.Item item) {
        // Sized for every action, though at most two are added.
        List<SBAction> actions = new ArrayList<>(SBAction.values().length);
        // For example, an item with status "Denied" yields [RE_BILL, PAID]; any other status
        // yields only [PAID].
        if ("Denied".equals(item.getStatus())) {
            actions.add(SBAction.RE_BILL);
        }
        actions.add(SBAction.PAID);
        return actions;
    }

    /**
     * Returns detail split bill {@link SBStatus} for the selected action
     */
    @NonNull
    @SBStatus
    private String getStatusFromStatusesListMenu(@Nullable SBAction sbAction) {
        // RE_BILL maps to "Unpaid" and PAID to "Paid"; null or any other action gives "", which
        // onEvent treats as no change.
        String status;
        if (sbAction == null) {
            status = "";
        } else if (sbAction == SBAction.RE_BILL) {
            status = "Unpaid";
        } else if (sbAction == SBAction.PAID) {
            status = "Paid";
        } else {
            status = "";
        }
        return status;
    }
}
