/*
 * Implements Grab registration by passing the form data straight to the repository, so the
 * returned Single carries the repository's success message or error unchanged.
 */
package com.zalnovia.app.domain.grab;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.grab.GrabRegisterData;
import com.zalnovia.app.repositories.grab.GrabRepository;
import com.zalnovia.appold.domain.SuccessMessage;

import io.reactivex.Single;

import javax.inject.Inject;

public class GrabInteractorImpl implements GrabInteractor {

    @NonNull
    private final GrabRepository grabRepository;

    /**
     * Dagger builds it through this constructor, with the repository as its only dependency.
     */
    @Inject
    public GrabInteractorImpl(@NonNull GrabRepository grabRepository) {
        this.grabRepository = grabRepository;
    }

    @NonNull
    @Override
    public Single<SuccessMessage> register(@NonNull GrabRegisterData data) {
        return grabRepository.register(data);
    }
}
