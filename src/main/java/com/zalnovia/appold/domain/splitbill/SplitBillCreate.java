package com.zalnovia.appold.domain.splitbill;

import java.util.ArrayList;
import java.util.List;

/**
 * A new split bill as it is sent in the "billdata" field. The amounts are the texts the user
 * entered. The setters return this so a bill can be built in one chain.
 */
public class SplitBillCreate {

    private String description;

    private String amount;

    private String tips;

    private String donation;

    private String note;

    private List<Item> items = new ArrayList<>();

    public SplitBillCreate setDescription(String description) {
        this.description = description;
        return this;
    }

    public SplitBillCreate setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public SplitBillCreate setTips(String tips) {
        this.tips = tips;
        return this;
    }

    public SplitBillCreate setDonation(String donation) {
        this.donation = donation;
        return this;
    }

    public SplitBillCreate setNote(String note) {
        this.note = note;
        return this;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * One friend's share: the friend's user id, name and amount.
     */
    public static class Item {

        private String rsUser;

        private String name;

        private String splitAmount;

        public Item setRsUser(String rsUser) {
            this.rsUser = rsUser;
            return this;
        }

        public Item setName(String name) {
            this.name = name;
            return this;
        }

        public Item setSplitAmount(String splitAmount) {
            this.splitAmount = splitAmount;
            return this;
        }
    }
}
