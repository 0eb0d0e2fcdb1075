/*
 * Turns a stored history item into a one-line or two-line summary, chosen by the item's type code.
 * The parts are read from the item's request parameters through RealmUtils.findValue. Any other
 * type falls back to the server message.
 */
package com.zalnovia.appold.screens.history;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.history.RealmHistoryItem;
import com.zalnovia.appold.tools.RealmUtils;

/**
 * Builds the short summary text shown for a history item, chosen by its type.
 */
public class HistoryShortDescriptionFactory {

    /**
     * Account first, then bank: for example, account "1234" and bank "BCA" give "1234 (BCA)".
     */
    private static final String DESC_FORMAT = "%s (%s)";

    @SuppressLint("SwitchIntDef")
    @Nullable
    public static String getShortDescription(@NonNull RealmHistoryItem item) {
        // 2 = refund, 3 = transfer, 4 = QR, 5 = voucher
        switch (item.getType()) {
            case 2:
                return String.format(DESC_FORMAT,
                        RealmUtils.findValue(item.getRequestParams(), "KEY_ACCOUNT"),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_BANK"));
            case 3:
                // A transfer shows only the recipient's phone.
                return RealmUtils.findValue(item.getRequestParams(), "KEY_PHONE");
            case 5:
                // A voucher uses two lines: the account on the first and the product name on the
                // second.
                return String.format("%s\n%s",
                        RealmUtils.findValue(item.getRequestParams(), "KEY_ACCOUNT"),
                        RealmUtils.findValue(item.getRequestParams(), "KEY_PRODUCT_NAME"));
        }
        // Other types show the server's message.
        return item.getServerMessage();
    }
}
