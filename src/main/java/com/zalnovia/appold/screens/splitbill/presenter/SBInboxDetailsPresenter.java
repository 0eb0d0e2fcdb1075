/*
 * Drives the split-bill inbox details screen. onStart binds the view, registers on the event bus
 * and loads the bill through the interactor, caching the emitted item in mLoadedData. The reject
 * and submit actions read that cache. Submit either shows a buy-balance alert or a confirmation
 * dialog, whose positive OnConfirmEvent returns through the bus and triggers the "Paid" status
 * change. onStop swaps the view back to STUB and unregisters, so results that arrive later reach
 * STUB instead of the old view.
 */
package com.zalnovia.appold.screens.splitbill.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalnovia.app.R;
import com.zalnovia.appold.business.splitbill.ISBInboxDetailsInteractor;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.domain.event.OnConfirmEvent;
import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.screens.splitbill.model.SBInboxDetailsUI;
import com.zalnovia.appold.screens.splitbill.view.ISBInboxDetailsView;
import com.zalnovia.appold.settings.PreferenceSettings;
import com.zalnovia.appold.tools.AppException;
import com.zalnovia.appold.tools.IEventBus;
import com.zalnovia.appold.update.Sequence;

import io.reactivex.Observable;

public class SBInboxDetailsPresenter {
    /**
     * Request id taken from Sequence once per class load and shared by every instance; onEvent
     * uses it to match the confirmation dialog opened in onSubmitClicked.
     */
    public static final int REQ_CONF_MAKE_PAYMENT = Sequence.get().nextInt();
    @NonNull private Context mContext;
    /**
     * Starts as STUB rather than null, so view calls made before onStart or after onStop need no
     * null checks.
     */
    @NonNull private ISBInboxDetailsView mView = ISBInboxDetailsView.STUB;
    @NonNull private ISBInboxDetailsInteractor mInteractor;
    @NonNull private IEventBus mEventBus;
    @NonNull private final String mBillId;
    /**
     * Stays null until the load emits; while it is null, reject, submit and changeStatus do
     * nothing.
     */
    @Nullable private SBInboxDetailsUI mLoadedData;
    @NonNull private IRxSchedulers mRxSchedulers;


    public SBInboxDetailsPresenter(@NonNull Context ctx, @NonNull String billId,
                                   @NonNull ISBInboxDetailsInteractor interactor,
                                   @NonNull IEventBus eventBus,
                                   @NonNull IRxSchedulers rxSchedulers) {
        mContext = ctx;
        mInteractor = interactor;
        mEventBus = eventBus;
        mBillId = billId;
        mRxSchedulers = rxSchedulers;
    }

    public void onStart(@NonNull ISBInboxDetailsView view) {
        mView = view;
        // Registration is what lets onEvent receive the payment confirmation.
        mEventBus.register(this);
        loadSplitBillData();
    }

    public void onStop() {
        mView = ISBInboxDetailsView.STUB;
        mEventBus.unregister(this);
    }

    public void onOptionsMenuCreated() {
        mView.showCyruskuBalance(mInteractor.getUserBalance());
    }

    public void onRejectClicked() {
        if (mLoadedData != null) {
            mView.showRejectConfirmationDialog(mLoadedData.getDescription());
        }
    }

    public void onSubmitClicked() {
        if (mLoadedData != null) {
            // The balance comes from PreferenceSettings, not the interactor. For example, a
            // balance of 50 and an amount of 80 give the alert the values 50, 80 and 30 (the
            // shortfall); an amount equal to the balance goes to confirmation.
            int userBalance = PreferenceSettings.from(mContext).getBalance();
            int amountToPay = mLoadedData.getAmountToPay();
            if (amountToPay > userBalance) {
                mView.showAlertWithBuyBalanceBtn(mContext.getResources()
                        .getString(R.string.msg_error_sb_make_payment, userBalance, amountToPay,
                                amountToPay - userBalance));
            } else {
                String confMsg = mContext.getString(R.string.msg_conf_sb_make_payment,
                        amountToPay);
                mView.showConfDialog(confMsg, REQ_CONF_MAKE_PAYMENT, null);
            }
        }
    }

    public void onBackButton() {
        mView.onCloseScreen();
    }

    public void onBuyDepositClicked() {
        mView.setBuyDepositResult();
        mView.onCloseScreen();
    }

    public void onEvent(@NonNull OnConfirmEvent event) {
        // Declined confirmations and events for other request ids are ignored.
        if (event.isHasConfirmed() && event.getRequestId() == REQ_CONF_MAKE_PAYMENT) {
            changeStatus("Paid", null);
        }
    }

    public void onRejectConfirmed(@NonNull String rejectMessage) {
        // A blank or whitespace-only message is ignored, but a valid message is passed on
        // untrimmed.
        if (!TextUtils.isEmpty(rejectMessage.trim())) {
            changeStatus("Denied", rejectMessage);
        }
    }

    private void loadSplitBillData() {
        // An empty result is turned into an error, so the user gets the internal-error toast and
        // the screen closes instead of the screen staying without data.
        mInteractor.loadUserSplitBill(mBillId)
                .switchIfEmpty(Observable.error(new AppException("Data is empty")))
                .subscribeOn(mRxSchedulers.io())
                .observeOn(mRxSchedulers.mainThread())
                .doOnNext(sbInboxDetailsUI -> mLoadedData = sbInboxDetailsUI)
                .subscribe(sbInboxDetailsUI -> {
                    mView.updateSplitBillData(sbInboxDetailsUI);
                }, throwable -> {
                    mView.showToast(mContext.getResources().getString(R.string
                            .msg_error_internal_error), Toast.LENGTH_SHORT);
                    mView.onCloseScreen();
                });
    }

    private void changeStatus(@SBStatus @NonNull String newStatus, @Nullable String rejectMsg) {
        if (mLoadedData != null) {
            // The status change uses both the bill id and the cached item's bill item id.
            mInteractor.changeSBInboxStatus(mBillId, mLoadedData.getBillItemId(), newStatus,
                    rejectMsg)
                    .subscribeOn(mRxSchedulers.io())
                    .observeOn(mRxSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mView.showLoaderDialog(true))
                    .doFinally(() -> mView.hideLoaderDialog())
                    .subscribe(result -> {
                        // Refreshing the cache means later actions use the updated bill item.
                        mLoadedData = result.getDetailsUI();
                        mView.updateSplitBillData(result.getDetailsUI());
                        mView.showCyruskuBalance(result.getUserBalance());
                        mView.setFinishResult(result.getSplitBill());
                    }, throwable -> {
                        // The throwable's own message is shown as the alert text.
                        mView.showAlertMessage(throwable.getMessage());
                    });
        }
    }
}
