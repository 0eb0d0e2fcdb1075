/*
 * Contract for the registration screen presenter: attach a view, detach it, and start registration
 * from the entered form data.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.account.RegisterData;
import com.zalnovia.app.presentation.view.login.RegistrationView;

public interface RegistrationPresenter {

    void onAttach(@NonNull RegistrationView view);

    void onDetach();

    void onRegClicked(@NonNull RegisterData currentRegParams);
}
