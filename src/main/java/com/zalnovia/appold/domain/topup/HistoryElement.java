package com.zalnovia.appold.domain.topup;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

/**
 * A row of the SQLite payment history as the history lists show it: deposits and payments.
 */
public abstract class HistoryElement implements Serializable {

    public abstract int getAmount();

    /**
     * The one-line text of the row.
     */
    public abstract String getDescription();

    /**
     * The whole text the server sent about the transaction; may be empty.
     */
    public abstract String getFullDescription();

    @Nullable
    public abstract Date getPaymentDate();

    /**
     * The transaction id a complaint about this row refers to.
     */
    public abstract String getTrxIdForComplain();

    public abstract boolean isComplainEnable();

    /**
     * Newest first; rows without a date go last.
     */
    public static class HistoryByDateComparator implements Comparator<HistoryElement> {
        @Override
        public int compare(HistoryElement e1, HistoryElement e2) {
            long t1 = e1.getPaymentDate() == null ? 0 : e1.getPaymentDate().getTime();
            long t2 = e2.getPaymentDate() == null ? 0 : e2.getPaymentDate().getTime();
            return t1 < t2 ? 1 : (t1 == t2 ? 0 : -1);
        }
    }
}
