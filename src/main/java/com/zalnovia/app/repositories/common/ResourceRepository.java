/*
 * Looks up string resources by id, either as stored or with format arguments filled in.
 */
package com.zalnovia.app.repositories.common;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

public interface ResourceRepository {

    @NonNull
    String getString(@StringRes int resId);


    /**
     * formatArgs fill the string's format placeholders in order.
     */
    @NonNull
    String getString(@StringRes int resId, @NonNull Object... formatArgs);
}
