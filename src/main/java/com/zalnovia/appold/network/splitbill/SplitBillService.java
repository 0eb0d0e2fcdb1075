/*
 * Declares the split-bill form POSTs: creating a bill from bill data, fetching inbox entries, bill
 * lists or one bill, and two status updates keyed by bill and item number. All of them post to the
 * same script path and return RxJava Observables, so each request goes out only when subscribed.
 */
package com.zalnovia.appold.network.splitbill;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.appold.domain.splitbill.SBInbox;
import com.zalnovia.appold.domain.splitbill.SBInboxUpdateResponse;
import com.zalnovia.appold.domain.splitbill.SBStatus;
import com.zalnovia.appold.domain.splitbill.SplitBill;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SplitBillService {

    /**
     * Command names for these calls. None of the methods below has a dedicated command field, so
     * only the field map can carry one.
     */
    String COMMAND_CREATE_SPLIT_BILL = "SplitBill";
    String COMMAND_GET_SB_USER_BILL = "GetSbUserBill";
    String COMMAND_UPDATE_SB_USER_BILL = "UpdateSBUserBill";
    String COMMAND_GET_SB_HISTORY = "GetSBHistory";
    String COMMAND_GET_SB_HISTORY_DETAILS = "GetSBHistoryDetail";
    String COMMAND_UPDATE_SB_HISTORY_DETAILS = "UpdateSBHistoryDetail";

    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Observable<SplitBill> createSplitBill(@Field("billdata") @NonNull String billData, @FieldMap @NonNull Map<String, String> fields);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Observable<SBInbox.List> getUserSplitBills(@FieldMap @NonNull Map<String, String> fields);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Observable<SplitBill.List> getSplitBills(@FieldMap @NonNull Map<String, String> fields);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Observable<SBInboxUpdateResponse.List> updateUserSplitBill(@Field("bill_no") @NonNull String billNo,
                                                                @Field("item_no") @NonNull String sbItemNo,
                                                                @Field("status") @NonNull @SBStatus String sbStatus,
                                                                @Field("reason") @Nullable String sbReason,
                                                                @FieldMap @NonNull Map<String, String> fields);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Observable<SplitBill> getSplitBill(@Field("bill_no") @NonNull String billNo, @FieldMap @NonNull Map<String, String> fields);

    /**
     * Sends the same bill_no, item_no and status fields as updateUserSplitBill but has no reason
     * field. The reply is the whole SplitBill rather than a list.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Observable<SplitBill> updateSplitBill(@Field("bill_no") @NonNull String billNo,
                                           @Field("item_no") @NonNull String sbItemNo,
                                           @Field("status") @NonNull @SBStatus String sbStatus,
                                           @FieldMap @NonNull Map<String, String> fields);

}
