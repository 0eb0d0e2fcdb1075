/*
 * Retrofit interface with two form posts to the same endpoint. getGroup sends only the caller's
 * map and returns voucher groups, while getVoucherPrices also sends optional group and product ids
 * and returns prices. Each list arrives once through a Single.
 */
package com.zalnovia.app.data.network.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.voucher.VoucherGroup;
import com.zalnovia.app.models.voucher.VoucherPrice;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VoucherService {
    /* Constants */
    String COMMAND_GET_GROUP = "VoucherGroup";
    String COMMAND_GET_VOUCHERS = "VoucherPrice";


    /* API */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<List<VoucherGroup>> getGroup(@FieldMap @NonNull Map<String, String> params);

    /**
     * Retrofit omits a null groupId or productId from the body, so either one can be sent without
     * the other.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<List<VoucherPrice>> getVoucherPrices(
            @Field("group_id") @Nullable String groupId,
            @Field("product_id") @Nullable String productId,
            @FieldMap @NonNull Map<String, String> params
    );
}
