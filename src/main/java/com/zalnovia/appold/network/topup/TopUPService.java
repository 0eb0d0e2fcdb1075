/*
 * Declares the top-up form POSTs. Four of them send the same product_id, msisdn, debt and receiver
 * fields and differ only in how the reply arrives: a blocking TopUpResponse, a blocking
 * TopUpLocalResponse, an RxJava Single, or an Observable of SuccessMessage. The other two submit a
 * USSD result for a transaction and fetch promo items.
 */
package com.zalnovia.appold.network.topup;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.topup.PromoItem;
import com.zalnovia.appold.domain.topup.TopUpLocalResponse;
import com.zalnovia.appold.domain.topup.TopUpResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TopUPService {

    String COMMAND_TOP_UP = "Topup";
    String COMMAND_CHECK_TOP_UP = "TopupCheck";

    /**
     * Blocking variant, called by TopUpRequest. Debt is sent as a string, and the request classes
     * here pass "Y" or "N".
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    TopUpResponse topUpOld(
            @Field("product_id") String productId,
            @Field("msisdn") String msisdn,
            @Field("debt") String debt,
            @Field("receiver") String receiver,
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("/web/sri.asp")
    TopUpLocalResponse topUpLocal(
            @Field("product_id") String productId,
            @Field("msisdn") String msisdn,
            @Field("debt") String debt,
            @Field("receiver") String receiver,
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("/web/sri.asp")
    Single<TopUpResponse> topUp(
            @Field("product_id") String productId,
            @Field("msisdn") String msisdn,
            @Field("debt") String debt,
            @Field("receiver") String receiver,
            @FieldMap Map<String, String> fields
    );

    @FormUrlEncoded
    @POST("/web/sri.asp")
    Observable<SuccessMessage> topUpCheckParams(
            @Field("product_id") String productId,
            @Field("msisdn") String msisdn,
            @Field("debt") String debt,
            @Field("receiver") String receiver,
            @FieldMap Map<String, String> fields
    );

    /**
     * Unlike the other calls, this one carries the command in its own "command" field, with the
     * transaction id sent as "id" and the USSD text as "ussd".
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    Observable<SuccessMessage> submitTopUpLocalResponse(
            @Field("command") String command,
            @Field("id") String trxId,
            @Field("ussd") String ussd,
            @FieldMap Map<String, String> fields
    );


    @FormUrlEncoded
    @POST("/web/sri.asp")
    PromoItem.List getPromoItems(@FieldMap Map<String, String> fields);


}
