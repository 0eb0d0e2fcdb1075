package com.zalnovia.appold.services;

import android.app.Application;

import com.octo.android.robospice.SpiceService;
import com.octo.android.robospice.persistence.CacheManager;
import com.octo.android.robospice.persistence.ObjectPersister;
import com.octo.android.robospice.persistence.ObjectPersisterFactory;
import com.octo.android.robospice.persistence.memory.CacheItem;
import com.octo.android.robospice.persistence.memory.LruCache;
import com.octo.android.robospice.persistence.memory.LruCacheObjectPersister;

/**
 * The RoboSpice service that runs the app's requests (RetrofitSpiceRequest subclasses fetch their
 * Retrofit proxy themselves). Results are cached in memory only, per result class.
 */
public class NetworkService extends SpiceService {
    /**
     * Entries kept per result class.
     */
    private static final int CACHE_SIZE = 20;

    @Override
    public CacheManager createCacheManager(Application application) {
        CacheManager cacheManager = new CacheManager();
        cacheManager.addPersister(new ObjectPersisterFactory(application) {
            @Override
            public <DATA> ObjectPersister<DATA> createObjectPersister(Class<DATA> clazz) {
                return new LruCacheObjectPersister<>(clazz, new LruCache<Object, CacheItem<DATA>>(CACHE_SIZE));
            }
        });
        return cacheManager;
    }
}
