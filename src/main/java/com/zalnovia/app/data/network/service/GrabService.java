/*
 * Retrofit interface whose register call form-posts a driver's name, phone, email, country, state,
 * city and driver type, plus any extra entries in params. The reply arrives once through a Single
 * as a SuccessMessage. COMMAND_GRAB_REGISTER holds the command name string for this request.
 */
package com.zalnovia.app.data.network.service;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.SuccessMessage;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each named parameter becomes one form field, and the params entries are appended after them, so
 * a name repeated in params is sent twice rather than replaced.
 */
public interface GrabService {
    /* Constants */
    String COMMAND_GRAB_REGISTER = "RegisterGrabDriver";

    /* API */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<SuccessMessage> register(
            @Field("first_name") @NonNull final String firstName,
            @Field("last_name") @NonNull final String lastName,
            @Field("phone") @NonNull final String phone,
            @Field("email") @NonNull final String email,
            @Field("country") @NonNull final String countryCode,
            @Field("state") @NonNull final String stateCode,
            @Field("city") @NonNull final String city,
            @Field("driver_type") @NonNull final String driverType,
            @FieldMap @NonNull Map<String, String> params
    );

}
