/*
 * Retrofit definition of the selling-products calls, each a form-encoded POST to the same path.
 * Callers supply login options through the FieldMap parameter, while named Field parameters add
 * per-call values such as product, attribute or order ids and shipping details. Shipping info has
 * two methods: a blocking one that returns the list type directly and a reactive one that returns
 * a Single.
 */
package com.zalnovia.appold.network.products;

import com.zalnovia.appold.domain.products.AttributeItem;
import com.zalnovia.appold.domain.products.OrderResultMessage;
import com.zalnovia.appold.domain.products.OrderStatusMessage;
import com.zalnovia.appold.domain.products.ProductItem;
import com.zalnovia.appold.domain.products.ShippingCost;
import com.zalnovia.appold.domain.products.ShippingInfoItem;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SellingProductsInterface {
    /**
     * Command name passed by GetShippingInfoRequest when it builds its request.
     */
    String COMMAND_SHIPPING_INFO = "ShippingInfo";

    @FormUrlEncoded
    @POST("/web/sri.asp")
    ProductItem.List productCatalog(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    ProductItem.List productDetail(@Field(value = "product_id") String productId,
                                   @FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    AttributeItem.List productAttribute(@Field(value = "attr_id") String attributeId,
                                        @FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    ShippingInfoItem.List shippingInfoOld(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    Single<List<ShippingInfoItem>> shippingInfo(@FieldMap Map<String, String> options);

    /**
     * Weight is sent as a boxed Integer, and Retrofit leaves a null field out of the form body.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    ShippingCost shippingCost(@Field(value = "courier") String courier,
                              @Field(value = "country") String country,
                              @Field(value = "state") String state,
                              @Field(value = "city") String city,
                              @Field(value = "weight") Integer weight,
                              @FieldMap Map<String, String> options);

    /**
     * orderData is the JSON text of a SubmitOrder built by MakeOrderRequest.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    OrderResultMessage order(@Field(value = "orderdata") String orderData,
                             @FieldMap Map<String, String> options);

    /**
     * Called by the products CheckStatusRequest with the order id it was given.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    OrderStatusMessage orderStatus(@Field(value = "order_id") String orderId,
                                   @FieldMap Map<String, String> options);
}
