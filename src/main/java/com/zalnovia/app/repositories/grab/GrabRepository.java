/*
 * Declares the Grab driver registration call, which produces the server's success message as an
 * RxJava Single.
 */
package com.zalnovia.app.repositories.grab;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.grab.GrabRegisterData;
import com.zalnovia.appold.domain.SuccessMessage;

import io.reactivex.Single;

/**
 * Grab driver registration on the server.
 */
public interface GrabRepository {

    @NonNull
    Single<SuccessMessage> register(@NonNull GrabRegisterData data);
}
