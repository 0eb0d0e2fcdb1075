package com.zalnovia.app.repositories.db;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.banner.Banner;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Stored banners.
 */
public interface DBBannerRepository {

    @NonNull
    Single<List<Banner>> getBanners();

    /**
     * Replaces the stored banners with the list.
     */
    @NonNull
    Completable saveBanners(@NonNull List<Banner> list);
}
