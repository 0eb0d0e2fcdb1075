package com.zalnovia.app.data.network.util;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method return its result type directly: the call runs on the calling thread and
 * the body is returned. Conversion errors (ServerException among them) propagate as thrown; an
 * HTTP error status becomes a ServerException with that status as its code.
 */
public class SynchronousCallAdapterFactory extends CallAdapter.Factory {

    @NonNull
    public static SynchronousCallAdapterFactory create() {
        return new SynchronousCallAdapterFactory();
    }

    private SynchronousCallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        // A Call is left to Retrofit's own adapter.
        if (getRawType(returnType) == Call.class) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return returnType;
            }

            @Override
            public Object adapt(final Call<Object> call) {
                try {
                    final Response<Object> response = call.execute();
                    if (!response.isSuccessful()) {
                        throw new ServerException(String.valueOf(response.code()), response.message());
                    }
                    return response.body();
                } catch (IOException e) {
                    throw new SynchronousCallException(e);
                }
            }
        };
    }

    /**
     * Carries the IOException out of adapt(), which cannot throw checked exceptions. Its cause is
     * the original exception, so a ServerException stays in the cause chain.
     */
    public static class SynchronousCallException extends RuntimeException {
        public SynchronousCallException(@NonNull final IOException cause) {
            super(cause.getMessage(), cause);
        }
    }
}
