/*
 * Sends one debt's new state to the server through DebtManagerInterface.markPaid with the short
 * login parameters, and returns the server's SuccessMessage.
 */
package com.zalnovia.appold.network.debt;

import android.content.Context;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.network.AbstractRequest;

/**
 * Mark debt as paid, unpaid or removed
 */
public class MarkPaidRequest extends AbstractRequest<SuccessMessage, DebtManagerInterface> {
    private static final String UNPAID_REMOVE = "D";
    private String mDebtId;
    private boolean mIsPaid;
    private boolean mIsRemove;

    public MarkPaidRequest(Context context, String debtId, boolean isPaid, boolean isRemove) {
        super(context, "DebtPaid", SuccessMessage.class, DebtManagerInterface.class);
        mDebtId = debtId;
        mIsPaid = isPaid;
        mIsRemove = isRemove;
    }

    @Override
    public SuccessMessage loadDataFromNetwork() throws Exception {
        // Removal wins over the paid flag: isRemove=true sends "D" whatever isPaid is. Otherwise
        // isPaid=true sends "Y" and false sends "N".
        String unpaid = mIsRemove ? UNPAID_REMOVE : mIsPaid ? "Y" : "N";
        return getService().markPaid(mDebtId, unpaid, getShortLoginParams());
    }
}
