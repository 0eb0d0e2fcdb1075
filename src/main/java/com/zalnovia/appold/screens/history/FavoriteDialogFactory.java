/*
 * Opens a prefilled "favorite" dialog for a transaction history item, chosen by the item's numeric
 * type. showFavorite routes types 2, 3 and 5 to the cash-out, transfer or voucher dialog, and each
 * private helper rebuilds that screen's field state from the item's stored request parameters.
 * Every dialog gets the FragmentManager, a null second argument and the item's transaction id, so
 * the factory holds no state of its own.
 */
package com.zalnovia.appold.screens.history;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.screens.cashout.CashOutFavoriteDialog;
import com.zalnovia.appold.screens.cashout.CashOutFieldsFragment;
import com.zalnovia.appold.screens.transfer.TransferFavoriteDialog;
import com.zalnovia.appold.screens.transfer.TransferFieldsFragment;
import com.zalnovia.appold.screens.voucher.VoucherFavoriteDialog;
import com.zalnovia.appold.screens.voucher.VoucherFieldsFragment;
import com.zalnovia.appold.tools.RealmUtils;

public class FavoriteDialogFactory {

    /**
     * A null item, or any type other than 2, 3 or 5, shows nothing. The lint suppression covers a
     * switch on an annotated int that handles only some of its allowed values.
     */
    @SuppressLint("SwitchIntDef")
    public static void showFavorite(@NonNull FragmentManager fm, @Nullable RealmHistoryItem item) {
        if (item != null) {
            // 2 = refund, 3 = transfer, 5 = voucher
            switch (item.getType()) {
                case 2:
                    showRefundFavorite(fm, item);
                    break;
                case 3:
                    showTransferFavorite(fm, item);
                    break;
                case 5:
                    showVoucherFavorite(fm, item);
                    break;
            }
        }
    }

    /**
     * The amount comes from the item's own amount field through String.valueOf, not from the
     * request parameters. Bank, account, recipient and note are looked up by key in the request
     * parameters.
     */
    private static void showRefundFavorite(@NonNull FragmentManager fm, @NonNull RealmHistoryItem item) {
        CashOutFavoriteDialog.show(
                fm, null, item.getTransactionId(),
                new CashOutFieldsFragment.State()
                        .setBankName(RealmUtils.findValue(item.getRequestParams(), "KEY_BANK"))
                        .setAccountNumber(RealmUtils.findValue(item.getRequestParams(), "KEY_ACCOUNT"))
                        .setRecipientName(RealmUtils.findValue(item.getRequestParams(), "KEY_RECIPIENT"))
                        .setAmount(String.valueOf(item.getAmount()))
                        .setNote(RealmUtils.findValue(item.getRequestParams(), "KEY_NOTE"))
        );
    }

    /**
     * The State constructor is positional: phone, amount, note, debt receiver. Reordering these
     * lookups would put values into the wrong fields.
     */
    private static void showTransferFavorite(@NonNull FragmentManager fm, @NonNull RealmHistoryItem item) {
        TransferFavoriteDialog.show(
                fm, null, item.getTransactionId(),
                new TransferFieldsFragment.State(
                        RealmUtils.findValue(item.getRequestParams(), "KEY_PHONE"),
                        String.valueOf(item.getAmount()),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_NOTE"),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_DEBT_RECEIVER")
                )
        );
    }

    /**
     * The voucher state takes account, product id and product name in that order, and no amount is
     * passed.
     */
    private static void showVoucherFavorite(@NonNull FragmentManager fm, @NonNull RealmHistoryItem item) {
        VoucherFavoriteDialog.show(
                fm, null, item.getTransactionId(),
                new VoucherFieldsFragment.State(
                        RealmUtils.findValue(item.getRequestParams(), "KEY_ACCOUNT"),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_PRODUCT_ID"),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_PRODUCT_NAME")
                )
        );
    }
}
