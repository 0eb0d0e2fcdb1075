package com.zalnovia.appold.domain.history;

import android.support.annotation.Nullable;

/**
 * Status codes of stored transactions, and their server texts "Success", "Pending" and "Failed".
 */
public final class TransactionStatus {

    public static final int FAILED = -1;
    public static final int PENDING = 0;
    public static final int SUCCESS = 1;

    private TransactionStatus() {
    }

    /**
     * Case is ignored. A missing or unknown text counts as pending, since the transaction has no
     * final answer yet.
     */
    public static int parseStatus(@Nullable String status) {
        if ("Success".equalsIgnoreCase(status)) {
            return SUCCESS;
        } else if ("Failed".equalsIgnoreCase(status)) {
            return FAILED;
        }
        return PENDING;
    }
}
