/*
 * Holds the stored fields of a catalog product; ProductItem.getRealmObject creates one inside a
 * write transaction and copies each field across through these setters.
 */
package com.zalnovia.appold.domain.products;

import io.realm.RealmObject;

/**
 * Stored copy of a catalog product (products.realm).
 */
public class RealmProductItem extends RealmObject {

    private String productId;

    private String name;

    private String category;

    private String catPicture;

    /**
     * Whole-number price, copied unchanged from ProductItem.
     */
    private int price;

    /**
     * Weight in grams, as in ProductItem; the shipping cost is asked for the order's total weight.
     */
    private int weight;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCatPicture() {
        return catPicture;
    }

    public void setCatPicture(String catPicture) {
        this.catPicture = catPicture;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
