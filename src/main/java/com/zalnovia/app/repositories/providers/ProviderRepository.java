/*
 * Declares one local lookup that synchronously returns the non-null top-up pulsa provider.
 */
package com.zalnovia.app.repositories.providers;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.providers.Provider;

/**
 * Local providers.
 */
public interface ProviderRepository {

    @NonNull
    Provider getTopUpPulsaProvider();
}
