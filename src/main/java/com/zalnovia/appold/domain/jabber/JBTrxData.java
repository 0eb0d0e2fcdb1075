package com.zalnovia.appold.domain.jabber;

import java.util.ArrayList;
import java.util.List;

/**
 * The SIM owner's price list, as "OtotrxPrice" returns it and "OtotrxPriceUpdate" takes it back.
 */
public class JBTrxData {

    private List<JBProductPrice> prices = new ArrayList<>();

    public List<JBProductPrice> getPrices() {
        return prices;
    }
}
