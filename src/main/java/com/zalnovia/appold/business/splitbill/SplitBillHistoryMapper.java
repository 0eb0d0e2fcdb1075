/*
 * Converts one split bill into a UI history item. It copies the id, date, description and status,
 * turns the total into text with String.valueOf, and picks a status title and colour resource from
 * the status string.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.splitbill.SplitBill;
import com.zalnovia.appold.network.Mapper;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;

public class SplitBillHistoryMapper implements Mapper<SplitBill, SBHistoryItemUI>
{
    @Override
    @NonNull
    public SBHistoryItemUI mapFrom(@NonNull final SplitBill src)
    {
        return new SBHistoryItemUI(
                src.getBillId(),
                src.getBillDate(),
                String.valueOf(src.getTotalAmount()),
                src.getDescription(),
                src.getStatus(),
                getStatusTitle(src),
                getStatusColor(src)
        );
    }

    private int getStatusTitle(@NonNull final SplitBill src)
    {
        // The match ignores case, so "closed" or "CLOSED" gives the closed title; any other
        // status, including null, gives the open title.
        return "Closed".equalsIgnoreCase(src.getStatus()) ? R.string.sb_status_closed : R.string.sb_status_open;
    }

    private int getStatusColor(@NonNull final SplitBill src)
    {
        // The match ignores case, so only "Open" in any case gives green; any other status,
        // including null, gives red.
        return "Open".equalsIgnoreCase(src.getStatus()) ? R.color.debt_green : R.color.debt_red;
    }

    @Override
    @NonNull
    public SplitBill mapTo(@NonNull final SBHistoryItemUI src)
    {
        // Reverse mapping is not supported and always throws.
        throw new UnsupportedOperationException();
    }
}
