// Stand-in for the PayPal Mobile Payments Library (com.paypal.android.MEP), an outside payment
// service. It reaches no service: every checkout ends unpaid.
package com.paypal.android.MEP;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The invoice of a PayPal payment: its items, tax and shipping.
 */
public class PayPalInvoiceData {
    private BigDecimal tax;
    private BigDecimal shipping;
    private final ArrayList<PayPalInvoiceItem> invoiceItems = new ArrayList<>();

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public void setShipping(BigDecimal shipping) {
        this.shipping = shipping;
    }

    public ArrayList<PayPalInvoiceItem> getInvoiceItems() {
        return invoiceItems;
    }
}
