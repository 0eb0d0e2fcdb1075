/*
 * DebtItem.saveToRealm creates and fills these field by field inside a write transaction; a
 * managed object may only be changed inside such a transaction. No field is a primary key, so
 * Realm does not stop the same debtId being stored twice.
 */
package com.zalnovia.appold.domain.debt;

import io.realm.RealmObject;

/**
 * Stored copy of a DebtItem (debtdata_0.76.realm); the date is kept in milliseconds. Logout clears
 * them.
 */
public class RealmDebtItem extends RealmObject {

    private String debtId;

    private String name;

    private String phone;

    private int amount;

    /**
     * 0 when the DebtItem had no date, since saveToRealm maps a null Date to 0; otherwise
     * Date.getTime() milliseconds since the epoch.
     */
    private long date;

    private String note;

    public String getDebtId() {
        return debtId;
    }

    public void setDebtId(String debtId) {
        this.debtId = debtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
