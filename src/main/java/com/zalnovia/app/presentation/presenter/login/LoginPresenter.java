/*
 * Contract for the login screen's presenter: attaching and detaching a view, then reacting to
 * login, registration and forgot-password clicks.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.login.LoginView;

public interface LoginPresenter {

    void onAttach(@NonNull LoginView loginView);
    void onDetach();

    void onLoginClicked(@NonNull String username, @NonNull String password);
    void onRegisterClicked();
    void onForgotPasswordClicked();
}
