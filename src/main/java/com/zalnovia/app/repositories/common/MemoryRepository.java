/*
 * Contract for an in-memory key-value store whose reads fall back to a default the caller
 * supplies.
 */
package com.zalnovia.app.repositories.common;

import android.support.annotation.NonNull;

public interface MemoryRepository {

    void put(@NonNull Object key, @NonNull Object object);

    @NonNull
    <T> T get(@NonNull Object key, @NonNull T defaultValue);
}
