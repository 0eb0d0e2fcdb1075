package com.zalnovia.appold.domain.qr;

import java.io.Serializable;

/**
 * Server answer of "WalletPurchaseInfo": what the scanned code buys. The amount is a whole number
 * of rupiah, as text.
 */
public class QRPurchaseInfo implements Serializable {

    private String id;

    private String name;

    private String description;

    private String amount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }
}
