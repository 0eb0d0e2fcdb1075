/*
 * Retrofit declarations for the chat-transaction endpoints. Every method is a synchronous,
 * form-encoded POST to the same path. The methods differ only in their form fields and in the type
 * each reply is deserialized into. Named @Field arguments become individual form fields, and the
 * caller's @FieldMap entries are added to the same body.
 */
package com.zalnovia.appold.network.jabber;

import com.zalnovia.appold.domain.jabber.ClusterId;
import com.zalnovia.appold.domain.jabber.HistorySummaryItem;
import com.zalnovia.appold.domain.jabber.JBHistory;
import com.zalnovia.appold.domain.jabber.JBRegResponse;
import com.zalnovia.appold.domain.jabber.JBTrxData;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JabberInterface
{
    @POST("/web/sri.asp")
    @FormUrlEncoded
    ClusterId.List getClusterIDs(@Field("imsi") String imsi, @FieldMap Map<String,String> params);

    /**
     * The msisdn argument goes out as sim_msisdn, and the registration request fills it from the
     * RS number.
     */
    @POST("/web/sri.asp")
    @FormUrlEncoded
    JBRegResponse registry(@Field("sim_msisdn") String msisdn, @Field("name") String name,
                        @Field("contact_phone") String contactPhone, @Field("email") String email,
                        @Field("trx_type") String trxType, @Field("cluster_id") String cluster,
                        @Field("imsi") String imsi, @Field("mccmnc") String mccMnc,
                        @FieldMap Map<String,String> params);

    @POST("/web/sri.asp")
    @FormUrlEncoded
    JBHistory.List confirmResponse(@Field("imsi") String imsi, @Field("trx_id") String trxId, @Field("product") String productId,
                                   @Field("msisdn") String msisdn, @Field("sms") String smsResult, @FieldMap Map<String,String> params);

    @POST("/web/sri.asp")
    @FormUrlEncoded
    HistorySummaryItem.List getHistorySummary(@Field("imsi") String imsi, @FieldMap Map<String,String> params);

    @POST("/web/sri.asp")
    @FormUrlEncoded
    JBHistory.List getHistory(@Field("imsi") String imsi, @Field("dated") String date, @FieldMap Map<String,String> params);

    @POST("/web/sri.asp")
    @FormUrlEncoded
    JBTrxData getPrices(@Field("imsi") String imsi, @FieldMap Map<String,String> params);

    /**
     * Takes the whole price table serialized to JSON as one data field and returns the resulting
     * table.
     */
    @POST("/web/sri.asp")
    @FormUrlEncoded
    JBTrxData updatePrices(@Field("data") String jsonPriceMessage, @FieldMap Map<String,String> params);
}
