/*
 * Declares a lookup of the mobile operator for a raw phone number; the Maybe can complete empty
 * when no operator is found.
 */
package com.zalnovia.app.repositories.providers;

import android.support.annotation.NonNull;

import io.reactivex.Maybe;

/**
 * Mobile operators by number prefix.
 */
public interface OperatorRepository {

    @NonNull
    Maybe<String> getOperatorByPhoneNumber(@NonNull String phoneNumberRaw);
}
