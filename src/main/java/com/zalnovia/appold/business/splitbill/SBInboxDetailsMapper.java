/*
 * Builds the inbox detail UI model from one SBInbox by chaining setters on a model keyed by the
 * item id. The status string decides whether the change-status button is enabled, and which color
 * and title resources are used. Only the forward mapping is supported.
 */
package com.zalnovia.appold.business.splitbill;

import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.network.Mapper;
import com.zalnovia.appold.screens.splitbill.model.SBInboxDetailsUI;

public class SBInboxDetailsMapper implements Mapper<SBInbox, SBInboxDetailsUI> {
    @NonNull
    @Override
    public SBInboxDetailsUI mapFrom(@NonNull SBInbox src) {
        // The button check is exact and case-sensitive, while color and title ignore case. So
        // "unpaid" shows the unpaid title but leaves the button disabled.
        return new SBInboxDetailsUI(src.getItemId())
            .setAmountToPay(src.getSplitAmount())
            .setChangeStatusBtnEnable("Unpaid".equals(src.getStatus()))
            .setDateOfSplitBill(src.getBillDate())
            .setDescription(src.getDescription())
            .setNote(src.getNote())
            .setRejectMsg(src.getReason())
            .setSenderName(src.getCreatorName())
            .setStatusColor(getStatusColor(src))
            .setStatusTitle(getStatusTitle(src));
    }

    @NonNull
    @Override
    public SBInbox mapTo(@NonNull SBInboxDetailsUI src) {
        // Reverse mapping is not supported.
        throw new UnsupportedOperationException();
    }

    private int getStatusColor(@NonNull SBInbox src) {
        // Green only for a status of "Paid", in any letter case. Every other value, including
        // null, gets debt_red.
        return "Paid".equalsIgnoreCase(src.getStatus())
            ? R.color.debt_green
            : R.color.debt_red;
    }

    /**
     * "Paid" is checked first, then "Denied", both ignoring case. Any other value, including null,
     * gets the unpaid title. For example, "DENIED" gives denied and "Pending" gives unpaid.
     */
    private int getStatusTitle(@NonNull SBInbox src) {
        return "Paid".equalsIgnoreCase(src.getStatus())
            ? R.string.sb_status_paid
            : "Denied".equalsIgnoreCase(src.getStatus())
            ? R.string.sb_status_denied
            : R.string.sb_status_unpaid;
    }
}
