/*
 * Backs the inbox detail screen. It loads one incoming split bill by id and maps it to the detail
 * UI model. It sends a status change for one bill item and wraps the repository's updated inbox in
 * a result. It also reads the user's balance synchronously from the user-info repository.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.data.repositories.splitbill.ISplitBillRepository;
import com.zalnovia.appold.data.repositories.userinfo.IUserInfoRepository;
import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.screens.splitbill.model.SBInboxChangeStatusResult;
import com.zalnovia.appold.screens.splitbill.model.SBInboxDetailsUI;

import io.reactivex.Observable;

public class SBInboxDetailsInteractorImpl
        implements ISBInboxDetailsInteractor {
    @NonNull
    private ISplitBillRepository mRepository;
    @NonNull
    private IUserInfoRepository mUserInfoRepository;

    public SBInboxDetailsInteractorImpl(@NonNull ISplitBillRepository repository,
                                        @NonNull IUserInfoRepository userInfoRepository) {
        mRepository = repository;
        mUserInfoRepository = userInfoRepository;
    }

    @Override
    public int getUserBalance() {
        // A plain synchronous read, unlike the stream-based methods here.
        return mUserInfoRepository.getUserBalance();
    }

    @NonNull
    @Override
    public Observable<SBInboxDetailsUI> loadUserSplitBill(@NonNull String billId) {
        // A new mapper is created for each emitted inbox.
        return mRepository.getUserSplitBill(billId)
            .map(sbInbox -> new SBInboxDetailsMapper().mapFrom(sbInbox));
    }

    @NonNull
    @Override
    public Observable<SBInboxChangeStatusResult> changeSBInboxStatus(
            @NonNull String billId,
            @NonNull String billItemId,
            @NonNull @SBStatus String newStatus,
            @Nullable String rejectMsg) {
        // rejectMsg may be null and is passed on unchanged. The result bundles the mapped UI, the
        // raw updated SBInbox and the balance carried by that updated inbox.
        return mRepository.updateUserSplitBill(billId, billItemId, newStatus, rejectMsg)
                .map(sbInbox -> new SBInboxChangeStatusResult(
                    new SBInboxDetailsMapper().mapFrom(sbInbox), sbInbox, sbInbox.getBalance()));
    }
}
