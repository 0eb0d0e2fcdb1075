/*
 * Retrofit declarations of the account commands, each posting form data to "/web/sri.asp". The
 * FieldMap holds the credentials and the command, while the named fields carry the command's own
 * data. Methods returning Single or Observable are meant for RxJava callers. The others return the
 * parsed answer directly and block the calling thread, which suits the loadDataFromNetwork methods
 * of the AbstractRequest subclasses.
 */
package com.zalnovia.appold.network.user;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.domain.transfer.TransferResponse;
import com.zalnovia.appold.domain.user.CyrusUsers;
import com.zalnovia.appold.domain.user.RefundResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Account commands. All post to the same endpoint; the params map carries the credentials and
 * the command. New account data goes in fields of its own ("new_login", "new_password"), apart
 * from the credentials in the map.
 */
public interface UserInterface {

    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<SuccessMessage> register(@Field("new_password") String password,
                                    @Field("shop_name") String shopName,
                                    @Field("contact") String contact,
                                    @Field("email") String email,
                                    @Field("phone") String phoneNumber,
                                    @Field("level") String level,
                                    @Field("upline") @Nullable String upLine,
                                    @FieldMap Map<String, String> params);

    /**
     * Registers a downline with a login of its own. No upline field is sent, and the answer is
     * read as a NewBalanceMessage.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<NewBalanceMessage> registerDownLine(@Field("new_login") String login,
                                               @Field("new_password") String password,
                                               @Field("shop_name") String shopName,
                                               @Field("contact") String contact,
                                               @Field("email") String email,
                                               @Field("phone") String phoneNumber,
                                               @Field("level") String level,
                                               @FieldMap Map<String, String> params);

    /**
     * The answer is a list holding the account's record.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<List<UserInfoResponse>> userInfo(@FieldMap Map<String, String> params);

    /**
     * Only the new password has a field of its own; the current credentials travel in the map.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<SuccessMessage> changePassword(@Field("new_password") String newPassword,
                                          @FieldMap Map<String, String> params);

    /**
     * Sent without credentials: the command is a field of its own.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<SuccessMessage> forgetPassword(@Field("command") String command, @Field("login") String login);

    /**
     * data: the JSON of a CyrusUsers holding the phones to check.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Observable<CyrusUsers> checkCyrusUsers(@Field("data") String cyrusUsersJSON,
                                           @FieldMap Map<String, String> params);

    /**
     * Blocking call. Its NewBalanceMessage answer is passed by UserChangeLevelRequest to
     * updateBalance.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    NewBalanceMessage changeLevel(@Field("level") String level, @FieldMap Map<String, String> params);

    /**
     * Blocking call used by UserRegistryEmail; the address goes as the "email" field.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    SuccessMessage registryEmail(@Field("email") String email, @FieldMap Map<String, String> params);

    /**
     * Blocking call used by WishListRequest; the wish goes as the "text" field.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    SuccessMessage wish(@Field("text") String text, @FieldMap Map<String, String> params);

    /**
     * amount is sent as its decimal text. Retrofit skips any null field, so a null note or
     * debt_receiver is not sent at all.
     */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    TransferResponse transfer(@Field("phone") String phone,
                              @Field("amount") Integer amount,
                              @Field("note") String note,
                              @Field("debt_receiver") String debtReceiver,
                              @FieldMap Map<String, String> params);

    /**
     * Multipart: the fields (credentials and command among them) plus the ID card photo.
     */
    @Multipart
    @POST("/web/sri.asp")
    RefundResponse refund(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part idCard);
}
