package com.zalnovia.appold.domain.splitbill;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * A share of someone else's split bill that this user is asked to pay. The status is an SBStatus
 * text. Two entries are equal when they are the same item of the same bill, whatever their status,
 * so an updated entry replaces the cached one.
 */
public class SBInbox implements Serializable {

    private String itemId;

    private String billId;

    private Date billDate;

    private int splitAmount;

    private String description;

    private String note;

    private String reason;

    private String creatorName;

    private String status;

    public String getItemId() {
        return itemId;
    }

    public String getBillId() {
        return billId;
    }

    public Date getBillDate() {
        return billDate;
    }

    public int getSplitAmount() {
        return splitAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getNote() {
        return note;
    }

    /**
     * Why the share was denied; empty otherwise.
     */
    public String getReason() {
        return reason;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SBInbox)) return false;

        SBInbox other = (SBInbox) o;
        return (billId == null ? other.billId == null : billId.equals(other.billId))
                && (itemId == null ? other.itemId == null : itemId.equals(other.itemId));
    }

    @Override
    public int hashCode() {
        int result = billId != null ? billId.hashCode() : 0;
        result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
        return result;
    }

    public static class List extends ArrayList<SBInbox> {
    }
}
