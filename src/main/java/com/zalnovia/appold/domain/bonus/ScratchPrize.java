package com.zalnovia.appold.domain.bonus;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A prize that can be won by scratching. A product prize needs delivery data when it is claimed.
 */
public class ScratchPrize implements Serializable {

    private String refId;

    private String name;

    private String picture;

    private boolean product;

    public String getRefId() {
        return refId;
    }

    public String getName() {
        return name;
    }

    /**
     * The URL of the prize's picture.
     */
    public String getPicture() {
        return picture;
    }

    public boolean isProduct() {
        return product;
    }

    public static class PrizesList extends ArrayList<ScratchPrize> {
    }
}
