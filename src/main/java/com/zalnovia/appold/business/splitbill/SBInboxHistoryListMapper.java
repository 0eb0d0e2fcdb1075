/*
 * Maps a list of inbox bills to a history list, one UI item per SBInbox in source order, using a
 * single reused item mapper. An empty source gives an empty list, and reverse mapping throws.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.network.Mapper;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;

public class SBInboxHistoryListMapper
        implements Mapper<SBInbox.List, SBHistoryItemUI.List> {
    /**
     * Shared across all calls of this list mapper instead of being created per element.
     */
    @NonNull
    private final SBInboxHistoryMapper mItemMapper = new SBInboxHistoryMapper();

    @NonNull
    @Override
    public SBHistoryItemUI.List mapFrom(@NonNull SBInbox.List src) {
        SBHistoryItemUI.List result = new SBHistoryItemUI.List();
        for (SBInbox splitBill : src) {
            result.add(mItemMapper.mapFrom(splitBill));
        }
        return result;
    }

    @NonNull
    @Override
    public SBInbox.List mapTo(@NonNull SBHistoryItemUI.List src) {
        // Reverse mapping is not supported.
        throw new UnsupportedOperationException();
    }
}
