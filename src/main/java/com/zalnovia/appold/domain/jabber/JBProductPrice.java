package com.zalnovia.appold.domain.jabber;

import android.support.annotation.NonNull;

/**
 * The price the SIM owner sells one operator nominal for. The product id is not sent by the
 * server; setupProductId builds it from the operator and the nominal, and it is not sent back.
 */
public class JBProductPrice {

    private String operator;

    private String nominal;

    private int price;

    private transient String productId;

    public String getOperator() {
        return operator;
    }

    public String getNominal() {
        return nominal;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * For example operator "TSEL" and nominal "10" give the product id "TSEL10".
     */
    public void setupProductId() {
        productId = (operator == null ? "" : operator) + (nominal == null ? "" : nominal);
    }

    /**
     * Orders by operator, then by nominal as a number (nominals that are not numbers go last, in
     * text order).
     */
    public static class Comparator implements java.util.Comparator<JBProductPrice> {
        @Override
        public int compare(@NonNull JBProductPrice p1, @NonNull JBProductPrice p2) {
            final String op1 = p1.operator == null ? "" : p1.operator;
            final String op2 = p2.operator == null ? "" : p2.operator;
            int result = op1.compareTo(op2);
            if (result == 0) {
                final Long n1 = toNumber(p1.nominal);
                final Long n2 = toNumber(p2.nominal);
                if (n1 != null && n2 != null) {
                    result = n1.compareTo(n2);
                } else if (n1 != null) {
                    result = -1;
                } else if (n2 != null) {
                    result = 1;
                } else {
                    result = String.valueOf(p1.nominal).compareTo(String.valueOf(p2.nominal));
                }
            }
            return result;
        }

        private static Long toNumber(String value) {
            try {
                return value == null ? null : Long.valueOf(value.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
