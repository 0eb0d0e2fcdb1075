/*
 * Holds a promotion's id, title, description and period; PromoItem.saveToRealm creates one inside
 * a write transaction and sets all four fields from the server's list.
 */
package com.zalnovia.appold.domain.topup;

import io.realm.RealmObject;

/**
 * Stored copy of a cash-back promotion (promo_cashback.realm).
 */
public class RealmPromoItem extends RealmObject {

    /**
     * No primary key is declared, so saving the same promotion twice stores two objects.
     */
    private String id;

    private String title;

    private String description;

    /**
     * When the promotion runs, as display text.
     */
    private String period;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
