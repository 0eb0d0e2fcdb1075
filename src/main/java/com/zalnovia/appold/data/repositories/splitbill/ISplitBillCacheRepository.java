package com.zalnovia.appold.data.repositories.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SBInbox;

import io.reactivex.Observable;

/**
 * In-memory copy of the inbox split bills, the source of their details screens.
 */
public interface ISplitBillCacheRepository {
    void saveSBInboxList(@NonNull SBInbox.List items);

    void updateSBInbox(@NonNull SBInbox sbInbox);

    @NonNull
    Observable<SBInbox.List> getSBInboxList();
}
