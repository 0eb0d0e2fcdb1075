package com.zalnovia.appold.domain.jabber;

import java.util.ArrayList;

/**
 * One Ototrx transaction of the SIM, as the history commands return it.
 */
public class JBHistory {

    private String trxId;

    private String productId;

    private String msisdn;

    public String getTrxId() {
        return trxId;
    }

    public String getProductId() {
        return productId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public static class List extends ArrayList<JBHistory> {
    }
}
