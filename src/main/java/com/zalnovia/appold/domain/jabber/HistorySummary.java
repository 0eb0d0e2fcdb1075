/*
 * Aggregates the Ototrx transaction rows of one product on one day into a count and an amount per
 * status. The constructor fixes the day and the product. putData is called once per row and adds
 * the row's totals to the bucket that TransactionStatus.parseStatus chooses, so rows with the same
 * status accumulate. The total getters add up the three buckets on each call, and the nested
 * Comparator orders summaries newest day first.
 */
package com.zalnovia.appold.domain.jabber;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.history.TransactionStatus;

import java.util.ArrayList;

/**
 * The Ototrx transactions of one product on one day, with count and amount per status
 * (success, pending, failed) and in total.
 */
public class HistorySummary {
    /**
     * dateMillis drives the sort order, while date is the text form; nothing here checks that the
     * two name the same day.
     */
    private final long dateMillis;
    private final String date;
    private final String productId;

    private int successCount;
    /**
     * The amounts are long, so the sum of many rows does not overflow the way an int would.
     */
    private long successAmount;
    private int pendingCount;
    private long pendingAmount;
    private int failedCount;
    private long failedAmount;

    public HistorySummary(long dateMillis, String date, String productId) {
        this.dateMillis = dateMillis;
        this.date = date;
        this.productId = productId;
    }

    /**
     * Adds one summary row; the status text is read as TransactionStatus does.
     */
    public void putData(String status, int totalCount, long totalAmount) {
        // parseStatus ignores case and sends null or unknown texts to the default branch, where
        // they count as pending. For example, putData("Success", 3, 30000) followed by
        // putData("success", 2, 5000) gives successCount 5 and successAmount 35000.
        switch (TransactionStatus.parseStatus(status)) {
            case TransactionStatus.SUCCESS:
                successCount += totalCount;
                successAmount += totalAmount;
                break;
            case TransactionStatus.FAILED:
                failedCount += totalCount;
                failedAmount += totalAmount;
                break;
            default:
                pendingCount += totalCount;
                pendingAmount += totalAmount;
                break;
        }
    }

    public long getDateMillis() {
        return dateMillis;
    }

    public String getDate() {
        return date;
    }

    public String getProductId() {
        return productId;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public long getSuccessAmount() {
        return successAmount;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public long getPendingAmount() {
        return pendingAmount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public long getFailedAmount() {
        return failedAmount;
    }

    public int getTotalCount() {
        // Computed on each call rather than stored, so it always matches the buckets; for example,
        // 5 successful, 1 pending and 2 failed give 8.
        return successCount + pendingCount + failedCount;
    }

    public long getTotalAmount() {
        return successAmount + pendingAmount + failedAmount;
    }

    public static class List extends ArrayList<HistorySummary> {
    }

    /**
     * Newest day first; within a day by product id.
     */
    public static class Comparator implements java.util.Comparator<HistorySummary> {
        @Override
        public int compare(@NonNull HistorySummary s1, @NonNull HistorySummary s2) {
            if (s1.dateMillis != s2.dateMillis) {
                // Compares directly instead of subtracting, since casting a difference of two
                // longs to int could overflow and flip the sign. The larger millis value, which is
                // the later day, sorts first.
                return s1.dateMillis > s2.dateMillis ? -1 : 1;
            }
            // A null product id is compared as "", so it sorts first among the summaries of the
            // same day.
            final String p1 = s1.productId == null ? "" : s1.productId;
            final String p2 = s2.productId == null ? "" : s2.productId;
            return p1.compareTo(p2);
        }
    }
}
