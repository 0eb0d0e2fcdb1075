package com.zalnovia.app.domain.banner;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.banner.Banner;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Banners for the carousel and its rotation.
 */
public interface BannerInteractor {

    /**
     * Emits the stored banners (if any) and the banners loaded from the server.
     */
    @NonNull
    Flowable<List<Banner>> getBanners();

    /**
     * Emits the next banner index every 10 s, from the one after startIndex, wrapping at count.
     */
    @NonNull
    Flowable<Integer> getNextBannerIndex(int startIndex, int count);
}
