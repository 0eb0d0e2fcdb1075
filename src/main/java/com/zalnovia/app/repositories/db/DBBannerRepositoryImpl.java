/*
 * Converts between the banner DAO's records and the app's Banner model, copying only image and url
 * in each direction. Reading turns the DAO's list into a list of Banners. Saving converts the
 * whole input first, then clears the stored banners and inserts the new rows. Saving is built from
 * lazy Rx operators, so it touches the database only once subscribed.
 */
package com.zalnovia.app.repositories.db;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.db.CDatabase;
import com.zalnovia.app.data.db.dao.BannerDao;
import com.zalnovia.app.data.db.dto.DBBanner;
import com.zalnovia.app.models.banner.Banner;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class DBBannerRepositoryImpl implements DBBannerRepository {

    @NonNull
    private final BannerDao bannerDao;

    @Inject
    public DBBannerRepositoryImpl(@NonNull CDatabase database) {
        bannerDao = database.getBannerDao();
    }

    @NonNull
    @Override
    public Single<List<Banner>> getBanners() {
        // DAO order is kept, and an empty table gives an empty list.
        return bannerDao.getBanners()
                .flatMap(list ->
                        Observable.fromIterable(list)
                                .map(this::map)
                                .toList()
                );
    }

    @NonNull
    @Override
    public Completable saveBanners(@NonNull List<Banner> list) {
        return Observable.fromIterable(list)
                .map(this::map)
                .toList()
                .doOnSuccess($ -> bannerDao.removeAll())
                .doOnSuccess(bannerDao::insertAll)
                .toCompletable();
    }

    @NonNull
    private Banner map(@NonNull DBBanner dbBanner) {
        return new Banner()
                .setImage(dbBanner.getImage())
                .setUrl(dbBanner.getUrl());
    }

    @NonNull
    private DBBanner map(@NonNull Banner banner) {
        final DBBanner dbBanner = new DBBanner();
        dbBanner.setImage(banner.getImage());
        dbBanner.setUrl(banner.getUrl());
        return dbBanner;
    }
}
