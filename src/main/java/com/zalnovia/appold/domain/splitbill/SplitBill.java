package com.zalnovia.appold.domain.splitbill;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * A split bill as its creator sees it: the totals and one item per friend's share. The status is
 * an SBFinalStatus text, each item's status an SBStatus text.
 */
public class SplitBill implements Serializable {

    private String billId;

    private Date billDate;

    private int totalAmount;

    private String description;

    private String note;

    private String status;

    private String mainRsId;

    private java.util.List<BillItem> items = new ArrayList<>();

    public String getBillId() {
        return billId;
    }

    public Date getBillDate() {
        return billDate;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getNote() {
        return note;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The RS id of the user who created the bill.
     */
    public String getMainRsId() {
        return mainRsId;
    }

    public java.util.List<BillItem> getItems() {
        return items;
    }

    /**
     * One friend's share of the bill.
     */
    public static class BillItem implements Serializable {

        private String itemId;

        private String name;

        private int splitAmount;

        private String status;

        private String reason;

        public String getItemId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public int getSplitAmount() {
            return splitAmount;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Why the friend denied the share; empty otherwise.
         */
        public String getReason() {
            return reason;
        }
    }

    public static class List extends ArrayList<SplitBill> {
    }
}
