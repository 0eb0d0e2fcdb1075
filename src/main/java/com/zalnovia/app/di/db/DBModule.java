/*
 * Dagger module that opens the app's Room database from the Application and binds four database
 * repository interfaces to their implementations. Every binding is scoped @Singleton, so the
 * component keeps one database and one instance of each repository. The repository bindings rely
 * on Dagger being able to construct each Impl class.
 */
package com.zalnovia.app.di.db;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.support.annotation.NonNull;

import com.zalnovia.app.data.db.CDatabase;
import com.zalnovia.app.repositories.db.DBBannerRepository;
import com.zalnovia.app.repositories.db.DBBannerRepositoryImpl;
import com.zalnovia.app.repositories.db.DBHistoryRepository;
import com.zalnovia.app.repositories.db.DBHistoryRepositoryImpl;
import com.zalnovia.app.repositories.db.DBInboxMessagesRepository;
import com.zalnovia.app.repositories.db.DBInboxMessagesRepositoryImpl;
import com.zalnovia.app.repositories.db.DBShippingInfoRepository;
import com.zalnovia.app.repositories.db.DBShippingInfoRepositoryImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DBModule {

    /**
     * Room.databaseBuilder names the on-disk database "app_room_db"; changing that string opens a
     * different database file and leaves the existing data behind, and a second build would open a
     * second connection to the same file.
     */
    @Provides
    @Singleton
    CDatabase provideDatabase(@NonNull Application application) {
        return Room.databaseBuilder(application, CDatabase.class, "app_room_db").allowMainThreadQueries().build();
    }

    /**
     * Each repository binding returns its parameter, so the Impl class is what every injection of
     * the interface receives.
     */
    @Provides
    @Singleton
    DBHistoryRepository provideHistoryRepository(@NonNull DBHistoryRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    DBShippingInfoRepository provideDbShippingInfoRepository(@NonNull DBShippingInfoRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    DBBannerRepository provideDbBannerRepository(@NonNull DBBannerRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    DBInboxMessagesRepository provideDBInboxMessagesRepository(@NonNull DBInboxMessagesRepositoryImpl repository) {
        return repository;
    }
}
