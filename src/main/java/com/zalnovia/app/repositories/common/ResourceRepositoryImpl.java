/*
 * Resolves string resources through the injected Context on every call, without caching. Results
 * therefore follow that context's current configuration, such as its locale.
 */
package com.zalnovia.app.repositories.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import javax.inject.Inject;

public class ResourceRepositoryImpl implements ResourceRepository {

    @NonNull
    private final Context context;

    @Inject
    public ResourceRepositoryImpl(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public String getString(@StringRes int resId) {
        // An unknown id throws Resources.NotFoundException.
        return context.getResources().getString(resId);
    }

    @NonNull
    @Override
    public String getString(@StringRes int resId, @NonNull Object... formatArgs) {
        // Formatting follows String.format rules applied to the resource text.
        return context.getResources().getString(resId, formatArgs);
    }
}
