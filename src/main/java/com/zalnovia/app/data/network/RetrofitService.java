package com.zalnovia.app.data.network;

import android.support.annotation.NonNull;

import retrofit2.Retrofit;

/**
 * Gives the Retrofit proxies of the server's service interfaces, all over one base URL.
 */
public interface RetrofitService {
    /**
     * Returns the proxy for a Retrofit service interface.
     */
    @NonNull
    <T> T getApi(@NonNull Class<T> serviceClass);

    @NonNull
    Retrofit getRetrofit();
}
