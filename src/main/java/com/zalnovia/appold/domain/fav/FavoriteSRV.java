/*
 * Mutable bean for one server-side favourite, with a getter and setter for each of its six fields.
 * The nested List gives a collection of them a concrete class of its own.
 */
package com.zalnovia.appold.domain.fav;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A top-up or bill favourite as the server keeps it. FavoriteMapper converts it to and from
 * FavoriteTemplate; the id is text here and a number there.
 */
public class FavoriteSRV {

    /**
     * Kept as text here; because the template side uses a number, any conversion has to deal with
     * text that does not parse.
     */
    private String id;

    private String name;

    private String number;

    private String operator;

    private String productId;

    /**
     * Reads 0 when it was never set.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A named subclass fixes the element type in a real class, so code that needs the type at
     * runtime, such as a JSON parser, can read it from this class.
     */
    public static class List extends ArrayList<FavoriteSRV> {
        public List() {
        }

        /**
         * Copies the elements of the given collection into a new list, in that collection's
         * iteration order.
         */
        public List(Collection<? extends FavoriteSRV> collection) {
            super(collection);
        }
    }
}
