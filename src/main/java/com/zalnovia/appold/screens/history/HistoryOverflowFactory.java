package com.zalnovia.appold.screens.history;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.screens.GeneralActivity;
import com.zalnovia.appold.screens.cashout.CashOutOverflowMenu;
import com.zalnovia.appold.screens.transfer.TransferOverflowMenu;
import com.zalnovia.appold.screens.voucher.VoucherOverflowMenu;

/**
 * Picks the overflow menu for a transaction type kept in "history.realm".
 */
public class HistoryOverflowFactory {

    /**
     * Null for types without a menu (QR payments).
     */
    @SuppressLint("SwitchIntDef")
    @Nullable
    public static HistoryOverflow getOverflow(@NonNull GeneralActivity activity, int type, @NonNull String trxId) {
        // 2 = refund, 3 = transfer, 5 = voucher
        switch (type) {
            case 2:
                return new CashOutOverflowMenu(activity, trxId);
            case 3:
                return new TransferOverflowMenu(activity, trxId);
            case 5:
                return new VoucherOverflowMenu(activity, trxId);
        }
        return null;
    }
}
