/*
 * Contract for fetching string resources by id, with an overload that fills format arguments into
 * the text.
 */
package com.zalnovia.app.domain.common;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

public interface ResourceInteractor {
    @NonNull
    String getString(int stringId);

    @NonNull
    String getString(@StringRes int stringId, @NonNull Object... formatArgs);
}
