package com.zalnovia.appold.domain.products;

import io.realm.RealmObject;

/**
 * A product in the shopping cart (shopping_card.realm). The cart is cleared once an order was
 * placed.
 */
public class RealmShoppingCardItem extends RealmObject {
}
