package com.zalnovia.app.repositories.network;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.service.BannerService;
import com.zalnovia.app.models.banner.Banner;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Сетевой репозиторий баннеров.
 */
public class NetworkBannerRepositoryImpl implements NetworkBannerRepository {

    @NonNull
    private final RetrofitService retrofitService;

    /**
     * Filled only by a successful load, which replaces its contents. If the server returns an empty list, the
     * cache stays empty and the next call fetches again.
     */
    @NonNull
    private final List<Banner> cache = new ArrayList<>();

    @Inject
    public NetworkBannerRepositoryImpl(@NonNull RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @NonNull
    @Override
    public Single<List<Banner>> getBanners() {
        if (!cache.isEmpty()) {
            // Hands out the cache list itself, not a copy.
            return Single.just(cache);
        }
        
        return retrofitService.getApi(BannerService.class)
                .getBanners(NetworkApiTool.getShortRequestParams("Banner"))
                .doOnSuccess(banners -> {
                    cache.clear();
                    cache.addAll(banners);
                });
    }
}
