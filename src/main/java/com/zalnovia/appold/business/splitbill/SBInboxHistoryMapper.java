/*
 * Turns one incoming SBInbox into a history list row. The row keeps the raw status string
 * alongside a title resource and a color resource derived from it, and uses the bill id as the row
 * id. Only the forward mapping is supported.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.network.Mapper;
import com.zalnovia.appold.screens.splitbill.model.SBHistoryItemUI;

public class SBInboxHistoryMapper implements Mapper<SBInbox, SBHistoryItemUI> {
    @NonNull
    @Override
    public SBHistoryItemUI mapFrom(@NonNull SBInbox src) {
        // The split amount is turned into text with String.valueOf, so its numeric formatting
        // carries over unchanged.
        return new SBHistoryItemUI(
            src.getBillId(),
            src.getBillDate(),
            String.valueOf(src.getSplitAmount()),
            src.getDescription(),
            src.getStatus(),
            getStatusTitle(src),
            getStatusColor(src)
        );
    }

    /**
     * "Paid", then "Denied", both ignoring case. Any other status, including null, gets the unpaid
     * title.
     */
    private int getStatusTitle(@NonNull SBInbox src) {
        return "Paid".equalsIgnoreCase(src.getStatus())
            ? R.string.sb_status_paid
            : "Denied".equalsIgnoreCase(src.getStatus())
            ? R.string.sb_status_denied
            : R.string.sb_status_unpaid;
    }

    /**
     * Green only for "Paid" in any letter case; everything else, including null, is red.
     */
    private int getStatusColor(@NonNull SBInbox src) {
        return "Paid".equalsIgnoreCase(src.getStatus())
            ? R.color.debt_green
            : R.color.debt_red;
    }

    @NonNull
    @Override
    public SBInbox mapTo(@NonNull SBHistoryItemUI src) {
        // Reverse mapping is not supported.
        throw new UnsupportedOperationException();
    }
}
