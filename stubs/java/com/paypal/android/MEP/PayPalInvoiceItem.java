// Stand-in for the PayPal Mobile Payments Library (com.paypal.android.MEP), an outside payment
// service. It reaches no service: every checkout ends unpaid.
package com.paypal.android.MEP;

import java.math.BigDecimal;

/**
 * One line of a PayPal invoice.
 */
public class PayPalInvoiceItem {
    private String name;
    private String id;
    private BigDecimal unitPrice;
    private int quantity;

    public void setName(String name) {
        this.name = name;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
