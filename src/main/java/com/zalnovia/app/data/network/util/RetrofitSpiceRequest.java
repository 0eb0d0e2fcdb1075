package com.zalnovia.app.data.network.util;

import android.support.annotation.NonNull;

import com.octo.android.robospice.request.SpiceRequest;
import com.zalnovia.app.CApplication;

/**
 * A RoboSpice request whose network part goes through a Retrofit service interface of the
 * application's RetrofitService.
 *
 * @param <T> result type
 * @param <R> Retrofit service interface
 */
public abstract class RetrofitSpiceRequest<T, R> extends SpiceRequest<T> {
    @NonNull
    private final Class<R> retrofitedInterfaceClass;

    public RetrofitSpiceRequest(@NonNull final Class<T> clazz, @NonNull final Class<R> retrofitedInterfaceClass) {
        super(clazz);
        this.retrofitedInterfaceClass = retrofitedInterfaceClass;
    }

    @NonNull
    public Class<R> getRetrofitedInterfaceClass() {
        return retrofitedInterfaceClass;
    }

    /**
     * The proxy of the service interface, taken from the application's RetrofitService.
     */
    @NonNull
    public R getService() {
        return CApplication.getApp().getRetrofitService().getApi(retrofitedInterfaceClass);
    }
}
