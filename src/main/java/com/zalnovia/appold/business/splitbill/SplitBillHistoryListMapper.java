/*
 * Converts a whole list of split bills into UI history items by applying one
 * SplitBillHistoryMapper to each element; only this direction is supported.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.network.Mapper;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;

public class SplitBillHistoryListMapper implements Mapper<SplitBill.List, SBHistoryItemUI.List>
{
    @NonNull
    private final SplitBillHistoryMapper mItemMapper = new SplitBillHistoryMapper();

    @Override
    @NonNull
    public SBHistoryItemUI.List mapFrom(@NonNull final SplitBill.List src)
    {
        // An empty source yields an empty list; otherwise the result keeps the source order, with
        // one item per bill.
        final SBHistoryItemUI.List result = new SBHistoryItemUI.List();

        for (final SplitBill splitBill : src)
        {
            result.add(mItemMapper.mapFrom(splitBill));
        }

        return result;
    }

    @Override
    @NonNull
    public SplitBill.List mapTo(@NonNull final SBHistoryItemUI.List src)
    {
        // Reverse mapping is not supported and always throws.
        throw new UnsupportedOperationException();
    }
}
