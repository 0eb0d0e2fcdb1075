/*
 * Finds which operator serves a phone number and matches it against a given list of providers. The
 * repository turns the phone number into an operator name, and findProviderByPhoneNumber chains
 * that lookup into a scan of the list by provider id. The result is empty when either step finds
 * nothing.
 */
package com.zalnovia.app.domain.providers;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.providers.Provider;
import com.zalnovia.app.repositories.providers.OperatorRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation of Operator interactor
 */
public class OperatorInteractorImpl implements OperatorInteractor {

    @NonNull
    private final OperatorRepository operatorRepository;

    @Inject
    public OperatorInteractorImpl(@NonNull OperatorRepository operatorRepository) {
        this.operatorRepository = operatorRepository;
    }

    @NonNull
    @Override
    public Maybe<String> getOperatorNameByPhoneNumber(@NonNull String phone) {
        return operatorRepository.getOperatorByPhoneNumber(phone);
    }

    @NonNull
    @Override
    public Maybe<Provider> findProviderByOperatorName(@NonNull String operatorName,
                                                             @NonNull List<Provider> providers) {
        // Scans the list in order and emits the first provider whose id equals the name exactly,
        // with case counting; an empty list or no match gives an empty Maybe.
        return Observable.fromIterable(providers)
                .filter(p -> p.getProviderId().equals(operatorName))
                .firstElement();
    }

    @NonNull
    @Override
    public Maybe<Provider> findProviderByPhoneNumber(@NonNull String phoneNumber,
                                                     @NonNull List<Provider> providers) {
        return getOperatorNameByPhoneNumber(phoneNumber)
                .flatMap(operatorName -> findProviderByOperatorName(operatorName, providers));
    }
}
