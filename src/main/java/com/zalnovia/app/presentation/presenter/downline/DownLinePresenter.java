/*
 * Declares the one action of the down-line registration screen, which submits the filled-in form
 * data together with the terms-agreement flag.
 */
package com.zalnovia.app.presentation.presenter.downline;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.account.RegisterData;

/**
 * Down-line agent registration.
 */
public interface DownLinePresenter {

    void onRegister(@NonNull RegisterData data, boolean agreeTerms);
}
