/*
 * Retrofit calls for the scratch bonus game, all posted as form data to one server path. They
 * fetch the scratch chance, either blocking or as a Single, claim a prize with delivery details,
 * and list the prizes. Each call takes its login and command parameters as a map.
 */
package com.zalnovia.appold.network.bonus;

import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.bonus.ScratchChanceMessage;
import com.zalnovia.appold.domain.bonus.ScratchPrize;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BonusInterface
{
    @FormUrlEncoded
    @POST("/web/sri.asp")
    ScratchChanceMessage scratchChance(@FieldMap final Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    Single<ScratchChanceMessage> scratchChanceAsync(@FieldMap final Map<String, String> params);

    /**
     * Non-product prizes are claimed with every delivery field empty, as WinRequest does.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    NewBalanceMessage win(@Field("prize_id") final String prizeId,
                          @Field("delivery_name") final String deliveryName,
                          @Field("delivery_city") final String deliveryCity,
                          @Field("delivery_address") final String deliveryAddress,
                          @Field("delivery_postcode") final String deliveryPostCode,
                          @Field("delivery_phone") final String phone,
                          @FieldMap final Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    ScratchPrize.PrizesList getPrizes(@FieldMap final Map<String, String> params);
}
