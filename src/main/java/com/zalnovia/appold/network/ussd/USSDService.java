/*
 * Declares a Retrofit form-encoded POST that reports one USSD command and its result, returning
 * the server's SuccessMessage.
 */
package com.zalnovia.appold.network.ussd;

import com.zalnovia.appold.domain.SuccessMessage;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface USSDService {
    /**
     * The four named fields are sent together with every entry of the map.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    SuccessMessage ussdTrx(@Field("card_type") String card, @Field("command_type") String ussd_command, @Field("ussd") String ussd_res, @Field("ussd_result") String ussd_result, @FieldMap Map<String, String> fields);
}
