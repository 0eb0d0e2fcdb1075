package com.zalnovia.appold.domain.topup;

import java.util.ArrayList;
import java.util.Date;

/**
 * One cash-back the user received, as "CashbackDetail" lists them. The date arrives as
 * "MM/dd/yyyy hh:mm:ss a".
 */
public class CashBackDetailItem {

    private Date date;

    private int amount;

    private String description;

    public Date getDate() {
        return date;
    }

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public static class List extends ArrayList<CashBackDetailItem> {
    }
}
