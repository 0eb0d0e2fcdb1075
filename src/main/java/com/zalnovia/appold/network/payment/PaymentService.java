/*
 * Retrofit description of the payment calls, each a form-encoded POST to the same path. Calls
 * differ only in their named fields, and the login options are merged in through the FieldMap
 * argument.
 */
package com.zalnovia.appold.network.payment;

import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.history.ComplaintResponse;
import com.zalnovia.appold.domain.history.StatusResponse;
import com.zalnovia.appold.net.productprice.ProductPrice;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentService {

    /**
     * Blocking variant, called from the payment GetProductsRequest with the full login options.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @Deprecated
    ProductPrice.List getProducts(@FieldMap Map<String, String> option);

    /**
     * Reactive variant that emits the list once. Retrofit leaves a null type out of the form body.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    Single<List<ProductPrice>> getProducts(@Field("type") @Nullable String type,
                                           @FieldMap Map<String, String> option);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    ComplaintResponse.List newComplaint(@Field("transid") String transId, @Field("msisdn") String msisdn,
                                        @Field("complain_text") String text,
                                        @FieldMap Map<String, String> option);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    ComplaintResponse.List checkComplaint(@Field("transid") String transId,
                                          @FieldMap Map<String, String> option);

    /**
     * trx_id and type come from CheckStatusRequest, where type is one of its TYPE_ constants.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    StatusResponse checkStatus(@Field("trx_id") String trxId,
                               @Field("type") String type,
                               @FieldMap Map<String, String> option);

}
