/*
 * Retrofit interface that fetches inbox messages from the shared form endpoint, optionally
 * narrowed by category and timestamp, and emits the list once through a Single.
 */
package com.zalnovia.app.data.network.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.models.message.InboxMessage;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit leaves a null category or timestamp out of the form body, but a null key or value
 * inside params makes the request fail.
 */
public interface MessageService {
    /* Constants */
    String COMMAND_GET_MESSAGES = "Message";

    /* API */
    @FormUrlEncoded
    @POST("/web/sri.asp")
    @NonNull
    Single<List<InboxMessage>> getMessages(
            @Field("category") @Nullable String category,
            @Field("timestamp") @Nullable String timestamp,
            @FieldMap @NonNull Map<String, String> params
    );
}
