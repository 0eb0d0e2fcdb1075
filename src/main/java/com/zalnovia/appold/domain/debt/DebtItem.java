package com.zalnovia.appold.domain.debt;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;

import io.realm.Realm;

/**
 * A debt recorded with a transfer or payment "as debt", as the debt list command returns it: who
 * owes it, how much, since when, and the note given with it. The date arrives as
 * "MM/dd/yyyy hh:mm:ss a".
 */
public class DebtItem {

    private String debtId;

    private String name;

    private String phone;

    private int amount;

    private Date date;

    private String note;

    public String getDebtId() {
        return debtId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    /**
     * Stores a copy of this debt in debtdata_0.76.realm. Must run inside a write transaction.
     */
    public void saveToRealm(@NonNull Realm realm) {
        RealmDebtItem item = realm.createObject(RealmDebtItem.class);
        item.setDebtId(debtId);
        item.setName(name);
        item.setPhone(phone);
        item.setAmount(amount);
        item.setDate(date == null ? 0 : date.getTime());
        item.setNote(note);
    }

    public static class List extends ArrayList<DebtItem> {
    }
}
