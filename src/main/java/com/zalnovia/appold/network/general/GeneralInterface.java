/*
 * Retrofit declarations for general endpoints: a synchronous, form-encoded POST for bank info, and
 * a GET whose configuration arrives wrapped in an RxJava Single.
 */
package com.zalnovia.appold.network.general;

import com.zalnovia.appold.domain.general.GeneralConfig;
import com.zalnovia.appold.net.messages.MessageResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GeneralInterface
{
    @POST("/web/sri.asp")
    @FormUrlEncoded
    MessageResponse bankInfo(@FieldMap Map<String,String> params);

    @GET("/web/sriconfig.asp")
    Single<GeneralConfig> config();
}
