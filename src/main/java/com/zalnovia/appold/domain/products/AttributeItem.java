package com.zalnovia.appold.domain.products;

import java.util.ArrayList;

/**
 * A product attribute (size, colour ...) as "ProductAttribute" lists them.
 */
public class AttributeItem {

    public static class List extends ArrayList<AttributeItem> {
    }
}
