/*
 * Retrofit declaration of the debt calls. Both post form-encoded fields to the same server path,
 * and the caller's parameter map is merged into the body.
 */
package com.zalnovia.appold.network.debt;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.debt.DebtItem;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * All about sending debt data to server
 */
public interface DebtManagerInterface {
    @FormUrlEncoded
    @POST("/web/sri.asp")
    DebtItem.List getDebtData(@FieldMap Map<String, String> params);

    /**
     * unpaid carries the status code that MarkPaidRequest chooses.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    SuccessMessage markPaid(@Field("debt_id") String debtId, @Field("unpaid") String unpaid, @FieldMap Map<String, String> params);
}
