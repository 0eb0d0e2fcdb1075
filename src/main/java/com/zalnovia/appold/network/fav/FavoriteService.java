/*
 * Declares the Retrofit form posts for listing, adding and removing favorites. All three go to the
 * same endpoint and are told apart only by the fields sent. Each answers with the resulting
 * favorite list.
 */
package com.zalnovia.appold.network.fav;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.fav.FavoriteSRV;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FavoriteService {

    /**
     * Retrofit omits a form field whose value is null, so a null number sends no fav_number at
     * all; params adds the caller's extra form fields.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    FavoriteSRV.List getFavorites(@Field("fav_number") @Nullable String number,
                                  @FieldMap Map<String, String> params);

    /**
     * A null favId likewise leaves fav_id out of the posted form.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    FavoriteSRV.List addFavorite(@Field("fav_id") @Nullable Long favId,
                                 @Field("fav_name") @NonNull String name,
                                 @Field("fav_number") @NonNull String number,
                                 @Field("operator") @NonNull String operator,
                                 @Field("product_id") @NonNull String productId,
                                 @Field("fav_type") int type,
                                 @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    FavoriteSRV.List removeFavorites(@Field("fav_id") @NonNull String favId,
                                     @FieldMap Map<String, String> params);

}
