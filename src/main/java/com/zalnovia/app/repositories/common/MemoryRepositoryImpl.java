/*
 * Unbounded in-process store backed by a HashMap. A read that misses stores the default it was
 * given.
 */
package com.zalnovia.app.repositories.common;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MemoryRepositoryImpl implements MemoryRepository {

    @NonNull
    private final Map<Object, Object> memoryCache = new HashMap<>();

    @Override
    public void put(@NonNull Object key, @NonNull Object object) {
        memoryCache.put(key, object);
    }

    @Override
    @NonNull
    public <T> T get(@NonNull Object key, @NonNull T defaultValue) {
        // Unchecked cast: a stored value of another type fails with ClassCastException where the
        // caller uses the result, not here.
        T object = (T) memoryCache.get(key);
        if (object == null) {
            object = defaultValue;
            // The first default becomes the lasting value: get("k", 0) on an empty map returns 0
            // and stores it, so a later get("k", 5) also returns 0.
            put(key, defaultValue);
        }
        return object;
    }
}
