package com.zalnovia.appold.domain.products;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zalnovia.app.R;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * A shop order as it is sent in the "orderdata" field: the ordered products, the recipient, the
 * chosen shipping option and its cost. The shipping cost stays null until it was asked for.
 */
public class SubmitOrder implements Serializable {

    private List<Item> items = new ArrayList<>();

    private String name;

    private String phone;

    private String address;

    private String postcode;

    private String courier;

    private String country;

    private String state;

    private String city;

    @Nullable
    private Integer shippingCost;

    @NonNull
    public List<Item> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public SubmitOrder setName(String name) {
        this.name = name;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public SubmitOrder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public SubmitOrder setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getPostcode() {
        return postcode;
    }

    public SubmitOrder setPostcode(String postcode) {
        this.postcode = postcode;
        return this;
    }

    /**
     * Takes the courier and the destination of the chosen shipping option.
     */
    public SubmitOrder setShippingInfo(@NonNull ShippingInfoItem shippingInfo) {
        this.courier = shippingInfo.getCourier();
        this.country = shippingInfo.getCountry();
        this.state = shippingInfo.getState();
        this.city = shippingInfo.getCity();
        return this;
    }

    @Nullable
    public Integer getShippingCost() {
        return shippingCost;
    }

    public SubmitOrder setShippingCost(@Nullable Integer shippingCost) {
        this.shippingCost = shippingCost;
        return this;
    }

    /**
     * The products' prices times their quantities, plus the shipping cost once known. Null for an
     * empty order.
     */
    @Nullable
    public Integer getTotalPrice() {
        if (items.isEmpty()) {
            return null;
        }
        int total = shippingCost == null ? 0 : shippingCost;
        for (Item item : items) {
            total += item.getPrice() * item.getQuantity();
        }
        return total;
    }

    /**
     * Returns the string resource of the first problem found, or null when the order can be sent.
     */
    @Nullable
    public Integer validate() {
        if (items.isEmpty()) {
            return R.string.error_order_empty;
        }
        if (TextUtils.isEmpty(name)) {
            return R.string.error_order_name;
        }
        if (TextUtils.isEmpty(phone)) {
            return R.string.error_order_phone;
        }
        if (TextUtils.isEmpty(address)) {
            return R.string.error_order_address;
        }
        if (TextUtils.isEmpty(courier) || TextUtils.isEmpty(city)) {
            return R.string.error_order_shipping;
        }
        if (shippingCost == null) {
            return R.string.error_order_shipping_cost;
        }
        return null;
    }

    /**
     * Stores this order under the id the server gave it in orders.realm, for the current user.
     */
    public void insertToRealm(@NonNull Context context, @NonNull String orderId) {
        Realm realm = Realm.getInstance(context, "orders.realm");
        try {
            realm.beginTransaction();
            RealmSubmitOrder order = realm.createObject(RealmSubmitOrder.class);
            order.setOrderId(orderId);
            order.setUserId(PreferenceSettings.from(context).getRsId());
            order.setTimestamp(System.currentTimeMillis());
            Integer totalPrice = getTotalPrice();
            order.setTotalPrice(totalPrice == null ? 0 : totalPrice);
            order.setStatus("");
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * One ordered product.
     */
    public static class Item implements Serializable {
        private String productId;
        private int quantity;
        private int price;
        private int weight;

        public Item(String productId, int quantity, int price, int weight) {
            this.productId = productId;
            this.quantity = quantity;
            this.price = price;
            this.weight = weight;
        }

        public String getProductId() {
            return productId;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getPrice() {
            return price;
        }

        public int getWeight() {
            return weight;
        }
    }
}
