/*
 * Retrofit description of the bill payment calls, all posted as form data to the same server path,
 * so the command in the extra parameter map selects the operation. The parameter check returns an
 * Observable and the payment a Single. The check call returns its result directly, blocking the
 * calling thread.
 */
package com.zalnovia.appold.network.billing;

import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.billing.BillingCheckResult;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BillPaymentService
{
   /**
    * Command names for the pay and parameter-check calls; the check request passes its own command
    * name instead.
    */
   String COMMAND_PAY = "PAY";
   String COMMAND_CHECK_PAY_PARAMS = "PayCheck";

   /**
    * The account id goes in the msisdn field and the personal data in the receiver field.
    */
   @FormUrlEncoded @POST("/web/sri.asp")
   Observable<SuccessMessage> payCheckParams(@Field("product_id") String productId,
                                             @Field("msisdn") String accountId,
                                             @Field("amount") String amount,
                                             @Field("debt") String debt,
                                             @Field("receiver") String personalData,
                                             @FieldMap Map<String, String> parameters);

   @FormUrlEncoded @POST("/web/sri.asp")
   Single<NewBalanceMessage> makePay(@Field("product_id") String productId,
                                     @Field("msisdn") String accountId,
                                     @Field("amount") String amount,
                                     @Field("debt") String debt,
                                     @Field("receiver") String personalData,
                                     @FieldMap Map<String, String> parameters);

   /**
    * Synchronous, as called from BillingCheckRequest's background network load.
    */
   @FormUrlEncoded @POST("/web/sri.asp")
   BillingCheckResult check(@Field("product_id") String productId, @Field("msisdn") String accountId,
                            @FieldMap Map<String, String> parameters);
}
