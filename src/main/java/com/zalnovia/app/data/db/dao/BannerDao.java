/*
 * Reads, clears and bulk-inserts the banners table.
 */
package com.zalnovia.app.data.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.support.annotation.NonNull;

import com.zalnovia.app.data.db.dto.DBBanner;

import io.reactivex.Single;

import java.util.List;

/**
 * Stored banners, in insertion order.
 */
@Dao
public interface BannerDao {

    /**
     * Single emits the list once per subscription and does not emit again when the table changes.
     */
    @Query("SELECT * FROM banners ORDER BY id")
    Single<List<DBBanner>> getBanners();

    /**
     * Separate from insertAll, not one transaction: a read between them finds no banners.
     */
    @Query("DELETE FROM banners")
    void removeAll();

    @Insert
    void insertAll(@NonNull List<DBBanner> banners);
}
