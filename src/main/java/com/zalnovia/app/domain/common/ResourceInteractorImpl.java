/*
 * Answers ResourceInteractor calls by delegating each one unchanged to the injected resource
 * repository, so formatting and missing-id behaviour are whatever that repository does.
 */
package com.zalnovia.app.domain.common;

import android.support.annotation.NonNull;

import com.zalnovia.app.repositories.common.ResourceRepository;

import javax.inject.Inject;

public class ResourceInteractorImpl implements ResourceInteractor {

    @NonNull
    private final ResourceRepository repository;

    @Inject
    public ResourceInteractorImpl(@NonNull ResourceRepository repository) {
        this.repository = repository;
    }

    @Override
    @NonNull
    public String getString(int stringId) {
        return repository.getString(stringId);
    }

    @Override
    @NonNull
    public String getString(int stringId, @NonNull Object... formatArgs) {
        // The varargs array passes through as is, so each argument keeps its position.
        return repository.getString(stringId, formatArgs);
    }
}
