/*
 * Declares the one Grab registration call, which emits a single SuccessMessage or an error.
 */
package com.zalnovia.app.domain.grab;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.grab.GrabRegisterData;
import com.zalnovia.appold.domain.SuccessMessage;

import io.reactivex.Single;

/**
 * Grab driver registration.
 */
public interface GrabInteractor {

    @NonNull
    Single<SuccessMessage> register(@NonNull GrabRegisterData data);
}
