/*
 * Builds the one-line or two-line text shown for a saved favorite transaction, choosing the format
 * by the favorite's numeric type and filling it from the favorite's stored parameters.
 */
package com.zalnovia.appold.screens.history;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.history.RealmFavoriteTransaction;
import com.zalnovia.appold.tools.RealmUtils;

public class FavoriteShortDescriptionFactory {

    /**
     * Gives "value (detail)", for example an account "123456" and a bank "ABC" give "123456
     * (ABC)".
     */
    private static final String DESC_FORMAT = "%s (%s)";

    /**
     * Returns null for any type other than 2, 3 or 5, so callers must handle a missing
     * description.
     */
    @SuppressLint("SwitchIntDef")
    @Nullable
    public static String getShortDescription(@NonNull RealmFavoriteTransaction item) {
        // 2 = refund, 3 = transfer, 5 = voucher
        switch (item.getType()) {
            case 2:
                return getRefundDescription(item);
            case 3:
                return getTransferDescription(item);
            case 5:
                return getVoucherDescription(item);
        }

        return null;
    }

    @NonNull
    private static String getRefundDescription(@NonNull RealmFavoriteTransaction item) {
        return String.format(
                DESC_FORMAT,
                RealmUtils.findValue(item.getParams(), "KEY_ACCOUNT"),
                RealmUtils.findValue(item.getParams(), "KEY_BANK")
        );
    }

    @NonNull
    private static String getTransferDescription(@NonNull RealmFavoriteTransaction item) {
        // Unlike the dialog factory, the amount here is read from the KEY_AMOUNT parameter and
        // prefixed with "Rp.", so a phone "0812" and an amount "10000" give "0812 (Rp.10000)".
        return String.format(
                DESC_FORMAT,
                RealmUtils.findValue(item.getParams(), "KEY_PHONE"),
                "Rp." + RealmUtils.findValue(item.getParams(), "KEY_AMOUNT")
        );
    }

    @NonNull
    private static String getVoucherDescription(@NonNull RealmFavoriteTransaction item) {
        // The voucher uses its own format rather than DESC_FORMAT, putting the account and the
        // product name on separate lines.
        return String.format(
                "%s\n%s",
                RealmUtils.findValue(item.getParams(), "KEY_ACCOUNT"),
                RealmUtils.findValue(item.getParams(), "KEY_PRODUCT_NAME")
        );
    }

}
