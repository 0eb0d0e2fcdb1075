/*
 * Declares blocking Retrofit calls that register or remove a phone number. Both post form fields
 * to the same script path and take any extra fields as a map.
 */
package com.zalnovia.appold.network.sms;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.smstransaction.RegisterPhone;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SMSTransaction {

    @FormUrlEncoded
    @POST("/web/sri.asp")
    RegisterPhone register(@Field("phone") String phone, @Field("phone_password") String pass, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    SuccessMessage remove(@Field("phone") String phone, @FieldMap Map<String, String> fields);

}
