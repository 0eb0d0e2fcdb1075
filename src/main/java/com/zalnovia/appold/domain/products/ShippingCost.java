package com.zalnovia.appold.domain.products;

/**
 * Server answer of "ShippingCost": what sending the order costs.
 */
public class ShippingCost {

    private int cost;

    public int getCost() {
        return cost;
    }
}
