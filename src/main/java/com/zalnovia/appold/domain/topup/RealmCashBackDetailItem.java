/*
 * Holds the date, amount and description of one received cash-back, the same three fields
 * CashBackDetailItem carries, with a setter for each so a stored copy can be filled in.
 */
package com.zalnovia.appold.domain.topup;

import java.util.Date;

import io.realm.RealmObject;

/**
 * Stored copy of a received cash-back (promo_cashback.realm).
 */
public class RealmCashBackDetailItem extends RealmObject {

    private Date date;

    private int amount;

    private String description;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
