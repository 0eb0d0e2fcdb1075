package com.zalnovia.appold.domain.jabber;

import java.util.ArrayList;

/**
 * One row of "OtotrxHistorySummary": the count and amount of one product's transactions with one
 * status on one day (date as yyyy-MM-dd).
 */
public class HistorySummaryItem {

    private String date;

    private String productId;

    private String status;

    private int totalCount;

    private long totalAmount;

    public String getDate() {
        return date;
    }

    public String getProductId() {
        return productId;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public static class List extends ArrayList<HistorySummaryItem> {
    }
}
