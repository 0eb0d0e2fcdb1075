/*
 * Declares two Retrofit form POSTs to the shared script path for a QR purchase. One looks up
 * purchase info and the other submits the payment, and each returns an RxJava Observable.
 */
package com.zalnovia.appold.network.qr;

import android.support.annotation.NonNull;

import com.zalnovia.appold.domain.qr.QRPayResult;
import com.zalnovia.appold.domain.qr.QRPurchaseInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QRService {
    /**
     * Values for the cmd argument, which both methods send as the "id" field. Any further form
     * fields come in through the trailing map.
     */
    String COMMAND_PURCHASE_INFO = "WalletPurchaseInfo";
    String COMMAND_PURCHASE_SUBMIT = "WalletPurchasePay";

    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Observable<QRPurchaseInfo> getPurchaseInfo(@Field("id") @NonNull String cmd, @Field("checksum") @NonNull String qrNumber,
                                               @Field("merchant") @NonNull String amount, @FieldMap @NonNull Map<String, String> fields);


    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Observable<QRPayResult> submitPurchase(@Field("id") @NonNull String cmd, @Field("checksum") @NonNull String reference,
                                           @Field("merchant") @NonNull String amount, @FieldMap @NonNull Map<String, String> fields);

}
