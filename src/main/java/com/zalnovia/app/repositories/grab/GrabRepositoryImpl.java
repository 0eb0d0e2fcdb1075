/*
 * Turns a GrabRegisterData into one call on the GrabService API, taken from the injected Retrofit
 * service. The form fields go in as separate arguments, followed by the request params built for
 * the registration command. The only state is the Retrofit service, and the API's Single is
 * returned unchanged, so no scheduler or error handling is added here.
 */
package com.zalnovia.app.repositories.grab;

import android.support.annotation.NonNull;

import com.zalnovia.app.data.network.RetrofitService;
import com.zalnovia.app.data.network.service.GrabService;
import com.zalnovia.app.models.grab.GrabRegisterData;
import com.zalnovia.appold.domain.SuccessMessage;
import com.zalnovia.appold.tools.NetworkApiTool;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Sends the Grab driver registration ("RegisterGrabDriver") with the short login params. The form
 * has no driver type, so "" is sent for it.
 */
public class GrabRepositoryImpl implements GrabRepository {

    @NonNull
    private final RetrofitService retrofitService;

    @Inject
    public GrabRepositoryImpl(@NonNull RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @NonNull
    @Override
    public Single<SuccessMessage> register(@NonNull GrabRegisterData data) {
        // Arguments are positional and must match GrabService.register: first name, last name,
        // phone, email, country, state, city, the empty driver type, then the params.
        return retrofitService.getApi(GrabService.class)
                .register(data.getFirstName(),
                        data.getLastName(),
                        data.getPhoneNumber(),
                        data.getEmail(),
                        data.getCountry(),
                        data.getState(),
                        data.getCity(),
                        "",
                        NetworkApiTool.getShortRequestParams(GrabService.COMMAND_GRAB_REGISTER));
    }
}
