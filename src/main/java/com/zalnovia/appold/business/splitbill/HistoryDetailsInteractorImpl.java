/*
 * Turns split-bill repository results into screen models. getHistoryDetails loads one bill by id
 * and maps it to the details UI. updateHistoryStatus asks the repository to set one item's status
 * and pairs the mapped UI with the raw updated bill. Both methods only chain a map onto the
 * repository's Observable, so threading, errors and how many values are emitted all come from the
 * repository.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.data.repositories.splitbill.ISplitBillRepository;
import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.network.Mapper;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryChangeStatusResult;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryDetailsUI;

import io.reactivex.Observable;

public class HistoryDetailsInteractorImpl implements IHistoryDetailsInteractor {

    @NonNull
    private ISplitBillRepository mSplitBillRepository;
    @NonNull
    private Mapper<SplitBill, SBHistoryDetailsUI> mDetailsMapper;

    public HistoryDetailsInteractorImpl(@NonNull Mapper<SplitBill, SBHistoryDetailsUI> detailsMapper,
                                        @NonNull ISplitBillRepository splitBillRepository) {
        mSplitBillRepository = splitBillRepository;
        mDetailsMapper = detailsMapper;
    }

    @NonNull
    @Override
    public Observable<SBHistoryDetailsUI> getHistoryDetails(@NonNull String splitBillId) {
        return mSplitBillRepository.getSplitBill(splitBillId)
                .map(splitBill -> mDetailsMapper.mapFrom(splitBill));
    }

    @NonNull
    @Override
    public Observable<SBHistoryChangeStatusResult> updateHistoryStatus(@NonNull String splitBillId, @NonNull String itemId, @NonNull @SBStatus String newStatus) {
        // The raw bill is kept beside its mapped form so the caller gets the new screen model and
        // the domain object from a single emission. Each updated bill the repository emits yields
        // exactly one result.
        return mSplitBillRepository.updateSplitBill(splitBillId, itemId, newStatus)
                .map(splitBill -> new SBHistoryChangeStatusResult(mDetailsMapper.mapFrom(splitBill), splitBill));
    }
}
