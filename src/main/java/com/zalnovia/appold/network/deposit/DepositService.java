/*
 * Retrofit declaration of the deposit calls: virtual account numbers, favorite accounts, the
 * deposit id, M-Saku cards, credit-card deposits, cash back detail and payment status checks. Most
 * calls post form-encoded fields to one server path, with the caller's login parameter map merged
 * into the body. The two status checks instead send a GET with the id and parameters in the query
 * string and return an RxJava Observable. The other calls return the parsed body directly.
 */
package com.zalnovia.appold.network.deposit;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.deposit.DepositId;
import com.zalnovia.appold.domain.deposit.DepositMSakuResponse;
import com.zalnovia.appold.domain.deposit.FavoriteItem;
import com.zalnovia.appold.domain.deposit.MSakuCard;
import com.zalnovia.appold.domain.deposit.VANumber;
import com.zalnovia.appold.domain.topup.CashBackDetailItem;
import com.zalnovia.appold.net.deposit.DepositResponse;
import com.zalnovia.appold.net.login.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * All needed work with deposit data
 */
public interface DepositService {
    /**
     * Command names for the credit-card and M-Saku preparation requests. CreditCardRequest and
     * CreditCardMSakuRequest pass them to the base request.
     */
    String COMMAND_PREPARE_CREDIT_CARD = "CREDITCARD";
    String COMMAND_PREPARE_MSAKU_DATA = "CreditCardGross";

    /**
     * Serves both credit card and e-cash deposits. The two are told apart only by the command name
     * the request carries.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    DepositResponse creditCard(@Field("amount") String amount, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    DepositMSakuResponse.List creditCardMSaku(@Field("amount") String amount, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    VANumber getVANumber(@Field("vabank") String bankType, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    FavoriteItem.List getFavorites(@FieldMap Map<String, String> params);

    /**
     * vabank names the bank; SetVANumberRequest handles the values permata, mandiri and niaga and
     * treats any other value as BCA.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    VANumber setVANumber(@Field("vanumber") String vaNumber, @Field("vabank") String bankType, @FieldMap Map<String, String> params);

    /**
     * Serves both adding and editing a favorite; AbstractAddEditRequest calls it in each case.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    SuccessMessage addFavorite(@Field("vanumber") String vaNumber, @Field("action") String action, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    SuccessMessage removeFavorite(@Field("vanumber") String vaNumber, @FieldMap Map<String, String> params);

    /**
     * kunumber carries the deposit id. SetDepositIdCodeRequest stores the returned DepositId.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    DepositId setKuNumber(@Field("kunumber") String kuNumber, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    DepositId getKuNumber(@FieldMap Map<String, String> params);

    /**
     * card_number receives the masked string built by AddMSakuCardRequest, not the full number.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    MSakuCard.List addMSakuCard(@Field("card_number") @NonNull String cardNumber, @Field("card_rsa") @NonNull String cardRSA, @Field("card_session") @NonNull String cardSession,
                                @Field("card_hash") @NonNull String cardHash, @FieldMap @NonNull Map<String, String> params);

    /**
     * Returns a card list, which RemoveMSakuCardRequest discards in favor of the card it was
     * given.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    MSakuCard.List removeMSakuCard(@Field("card_number") @NonNull String cardNumber, @FieldMap @NonNull Map<String, String> params);

    @FormUrlEncoded
    @POST("/web/sri.asp")
    MSakuCard.List getMSakuCards(@FieldMap @NonNull Map<String, String> params);

    /**
     * Check the status of payment
     *
     * @param ctn    Payment id
     * @param params Service params
     * @return Observable object
     */
    @GET("/web/blank.asp")
    Observable<List<UserInfo>> checkCreditCardPayment(@Query("id") @NonNull String ctn, @QueryMap @NonNull Map<String, String> params);

    /**
     * Check the status of payment
     *
     * @param msakuId Payment id
     * @param params  Service params
     * @return Observable object
     */
    @GET("/web/msakuresult.asp")
    Observable<List<UserInfo>> checkMSakuPayment(@Query("id") @NonNull String msakuId, @QueryMap @NonNull Map<String, String> params);

    /**
     * Return information about CashBack
     *
     * @param params Service params
     * @return Json list with information about Cash Back
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    CashBackDetailItem.List cashbackDetail(@FieldMap Map<String, String> params);
}
