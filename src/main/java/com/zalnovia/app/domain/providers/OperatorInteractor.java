/*
 * Maps a phone number to an operator name, and an operator name or phone number to one provider
 * from a list the caller supplies; each lookup is a Maybe, so it may complete without a value.
 */
package com.zalnovia.app.domain.providers;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.providers.Provider;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Finds the mobile operator of a phone number and its provider.
 */
public interface OperatorInteractor {

    @NonNull
    Maybe<String> getOperatorNameByPhoneNumber(@NonNull String phone);

    @NonNull
    Maybe<Provider> findProviderByOperatorName(@NonNull String operatorName, @NonNull List<Provider> providers);

    @NonNull
    Maybe<Provider> findProviderByPhoneNumber(@NonNull String phoneNumber, @NonNull List<Provider> providers);
}
