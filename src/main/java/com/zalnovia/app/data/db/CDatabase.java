/*
 * Room database holding three tables (banners, inbox messages and shipping info), each reached
 * through its DAO getter.
 */
package com.zalnovia.app.data.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.zalnovia.app.data.db.dao.BannerDao;
import com.zalnovia.app.data.db.dao.InboxMessageDao;
import com.zalnovia.app.data.db.dao.ShippingInfoDao;
import com.zalnovia.app.data.db.dto.DBBanner;
import com.zalnovia.app.data.db.dto.DBInboxMessage;
import com.zalnovia.app.data.db.dto.ShippingInfo;

/**
 * The app's Room database ("app_room_db", built in DBModule).
 */
@Database(entities = {DBBanner.class, DBInboxMessage.class, ShippingInfo.class}, version = 1, exportSchema = false)
public abstract class CDatabase extends RoomDatabase {

    // Room supplies the implementations of these abstract getters when the database is built.
    public abstract BannerDao getBannerDao();

    public abstract InboxMessageDao getInboxMessageDao();

    // Gives the DAO for the shipping_info table.
    public abstract ShippingInfoDao getShippingInfoDao();
}
