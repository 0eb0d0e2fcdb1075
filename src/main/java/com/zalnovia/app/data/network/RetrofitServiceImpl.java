/*
 * Builds one Retrofit instance when constructed and serves typed API proxies from it. The OkHttp
 * client it uses has fixed connect and read limits, plus an interceptor that turns a socket
 * timeout or an unresolved host into a ServerException carrying a localized message. Bodies are
 * converted by ServerConverter, and call return types can be adapted to RxJava 2 types or through
 * SynchronousCallAdapterFactory. getApi creates each service interface lazily, once, and hands out
 * the cached proxy after that.
 */
package com.zalnovia.app.data.network;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.util.Log;

import com.zalnovia.app.R;
import com.zalnovia.app.data.network.util.ServerConverter;
import com.zalnovia.app.data.network.util.ServerException;
import com.zalnovia.app.data.network.util.SynchronousCallAdapterFactory;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitServiceImpl implements RetrofitService {
    private static final String LOG_TAG = RetrofitService.class.getName();
    /**
     * Both limits are in seconds and are applied to OkHttp in getClient: 20 s to connect and 90 s
     * between reads of a response.
     */
    private static final int CONNECT_TIMEOUT_SEC = 20;
    private static final int READ_TIMEOUT_SEC = 90;

    /**
     * Maps a service interface class to the proxy Retrofit built for it; getApi fills it and
     * nothing removes entries.
     */
    @NonNull
    private final Map<Class<?>, Object> retrofitInterfaceToServiceMap = new HashMap<>();
    @NonNull
    private Retrofit retrofit;
    @NonNull
    private final Context context;

    @Inject
    public RetrofitServiceImpl(@NonNull final Context context) {
        // This must come before the builder below, because getClient reads context to build the
        // interceptor.
        this.context = context;

        // The base URL is the server.url system property when it is set, otherwise the built-in
        // default. Retrofit tries call adapter factories in the order they are added, so the
        // RxJava 2 adapter gets the first chance at each return type.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", "https://server.example"))
                .client(getClient())
                .addConverterFactory(ServerConverter.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(SynchronousCallAdapterFactory.create())
                .build();
    }

    @NonNull
    protected OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SEC, TimeUnit.SECONDS)
                .addInterceptor(new NoInternetInterceptor(context.getResources()));

        return builder.build();
    }

    @NonNull
    @Override
    public <T> T getApi(@NonNull final Class<T> serviceClass) {
        // The unchecked cast holds because every entry is stored under the same class its proxy
        // was created from.
        T result = (T) retrofitInterfaceToServiceMap.get(serviceClass);
        if (result == null) {
            result = retrofit.create(serviceClass);
            retrofitInterfaceToServiceMap.put(serviceClass, result);
        }
        return result;
    }

    @NonNull
    @Override
    public Retrofit getRetrofit() {
        return retrofit;
    }

    private static class Logger implements HttpLoggingInterceptor.Logger {

        @Override
        public void log(final String message) {
            Log.d(LOG_TAG, message);
        }
    }

    /**
     * Only SocketTimeoutException and UnknownHostException are replaced; any other IOException
     * from the chain propagates unchanged. ServerException is itself an IOException, so it fits
     * the intercept signature.
     */
    private static class NoInternetInterceptor implements Interceptor {
        @NonNull
        private final Resources resources;

        private NoInternetInterceptor(@NonNull final Resources resources) {
            this.resources = resources;
        }

        @NonNull
        @Override
        public Response intercept(final Chain chain) throws IOException {
            final Request request = chain.request();

            try {
                return chain.proceed(request);
            } catch (SocketTimeoutException | UnknownHostException e) {
                throw new ServerException("", resources.getString(R.string.connection_error));
            }
        }
    }
}
