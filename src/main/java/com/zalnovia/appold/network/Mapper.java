package com.zalnovia.appold.network;

import android.support.annotation.NonNull;

/**
 * Converts between a server/storage type and another representation, in both directions.
 */
public interface Mapper<A, B> {

    @NonNull
    B mapFrom(@NonNull A src);

    @NonNull
    A mapTo(@NonNull B src);
}
