package com.zalnovia.appold.domain.products;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import io.realm.Realm;

/**
 * A shop product of the catalog, with the picture of its category.
 */
public class ProductItem {

    private String productId;

    private String name;

    private String category;

    private String catPicture;

    private int price;

    private int weight;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public int getPrice() {
        return price;
    }

    /**
     * In grams; the shipping cost is asked for the order's total weight.
     */
    public int getWeight() {
        return weight;
    }

    public String getCatPicture() {
        return catPicture;
    }

    /**
     * Creates the stored copy of this product in products.realm. Must run inside a write
     * transaction.
     */
    @NonNull
    public RealmProductItem getRealmObject(@NonNull Realm realm) {
        RealmProductItem item = realm.createObject(RealmProductItem.class);
        item.setProductId(productId);
        item.setName(name);
        item.setCategory(category);
        item.setCatPicture(catPicture);
        item.setPrice(price);
        item.setWeight(weight);
        return item;
    }

    public static class List extends ArrayList<ProductItem> {
    }
}
