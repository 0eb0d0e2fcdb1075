package com.zalnovia.app.data.network.util;

import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.zalnovia.app.utils.GsonUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every server answer through {@link ResponseBodyConverter} with the SERVER_GSON adapter of
 * the declared return type. Requests carry only form fields, so no body converter is given.
 */
public class ServerConverter extends Converter.Factory {

    @NonNull
    public static ServerConverter create() {
        return new ServerConverter();
    }

    private ServerConverter() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                                                            final Annotation[] annotations,
                                                            final Retrofit retrofit) {
        return new ResponseBodyConverter<>(GsonUtils.SERVER_GSON.getAdapter(TypeToken.get(type)));
    }
}
