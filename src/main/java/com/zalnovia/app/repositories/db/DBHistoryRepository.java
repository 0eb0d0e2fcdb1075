/*
 * Declares how one transaction is written to the local history store; nothing is read back through
 * this interface.
 */
package com.zalnovia.app.repositories.db;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

/**
 * Transaction history store.
 */
public interface DBHistoryRepository {

    /**
     * The serial number may be null; the request params must be non-null, though the map may be
     * empty.
     */
    void save(int trxType, @NonNull String trxId,
              @NonNull String message, int amount,
              @Nullable String serialNumber, @NonNull Map<String, String> requestParams);
}
