/*
 * Binds each network-side interface to its concrete implementation for injection. Every provider
 * method receives the implementation from the injector and returns that same object as the
 * interface type. Each method is marked @Singleton, so a component with that scope keeps one
 * instance per binding and gives the same object to every consumer. The six bindings share no
 * state and need no call order, and the factories in this package call these methods by name.
 */
package com.zalnovia.app.di.network;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.RetrofitServiceImpl;
import com.zalnovia.app.repositories.network.NetworkBannerRepository;
import com.zalnovia.app.repositories.network.NetworkBannerRepositoryImpl;
import com.zalnovia.app.repositories.network.NetworkMessageRepository;
import com.zalnovia.app.repositories.network.NetworkMessageRepositoryImpl;
import com.zalnovia.app.repositories.network.NetworkShippingInfoRepository;
import com.zalnovia.app.repositories.network.NetworkShippingInfoRepositoryImpl;
import com.zalnovia.app.repositories.network.NetworkVoucherRepository;
import com.zalnovia.app.repositories.network.NetworkVoucherRepositoryImpl;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepository;
import com.zalnovia.app.repositories.providers.NetworkProvidersRepositoryImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NetworkNodule {

    @Provides
    @Singleton
    RetrofitService provideRetrofitService(@NonNull RetrofitServiceImpl abstractRetrofitService) {
        return abstractRetrofitService;
    }

    @Provides
    @Singleton
    NetworkProvidersRepository provideNetworkProvidersRepository(@NonNull NetworkProvidersRepositoryImpl abstractRepository) {
        return abstractRepository;
    }

    @Provides
    @Singleton
    NetworkShippingInfoRepository provideNetworkShippingInfoRepository(@NonNull NetworkShippingInfoRepositoryImpl abstractRepository) {
        return abstractRepository;
    }

    @Provides
    @Singleton
    NetworkVoucherRepository provideNetworkVoucherRepository(@NonNull NetworkVoucherRepositoryImpl abstractRepository) {
        return abstractRepository;
    }

    @Provides
    @Singleton
    NetworkBannerRepository provideNetworkBannerRepository(@NonNull NetworkBannerRepositoryImpl abstractRepository) {
        return abstractRepository;
    }

    @Provides
    @Singleton
    NetworkMessageRepository provideNetworkMessageRepositoryRepository(@NonNull NetworkMessageRepositoryImpl abstractMessageRepository) {
        return abstractMessageRepository;
    }
}
