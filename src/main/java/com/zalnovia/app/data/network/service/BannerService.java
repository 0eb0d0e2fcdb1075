/*
 * Retrofit interface that form-posts the caller's map to the shared endpoint and emits the parsed
 * banner list once through a Single. COMMAND_GET_BANNERS holds the command name for this request.
 */
package com.zalnovia.app.data.network.service;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.banner.Banner;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BannerService {
    /* Constants */
    String COMMAND_GET_BANNERS = "Banner";

    /* API */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<List<Banner>> getBanners(@FieldMap @NonNull Map<String, String> params);
}
