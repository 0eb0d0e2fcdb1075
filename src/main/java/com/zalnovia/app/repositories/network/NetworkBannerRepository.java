/*
 * Declares a server fetch of the banner list as an RxJava Single.
 */
package com.zalnovia.app.repositories.network;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.banner.Banner;

import io.reactivex.Single;

import java.util.List;

/**
 * Banners from the server.
 */
public interface NetworkBannerRepository {

    @NonNull
    Single<List<Banner>> getBanners();
}
