package com.zalnovia.app.repositories.common;

import android.support.annotation.NonNull;

/**
 * Remembers one-time actions, per scope.
 */
public interface OnceRepository {

    void markDone(@NonNull String tag);

    boolean beenDone(int scope, @NonNull String tag);
}
