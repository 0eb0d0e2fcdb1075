/*
 * Declares the password change screen calls. onInit gets the login the change applies to, and
 * onChangeClicked passes the old, new and repeated passwords as typed.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.login.ChangePassView;

/**
 * Password change actions for the given login.
 */
public interface ChangePassPresenter {

    void onInit(@NonNull String userLogin);
    void onAttach(@NonNull ChangePassView view);
    void onDetach();

    void onChangeClicked(@NonNull String oldPass, @NonNull String newPass, @NonNull String repeatPass);
}
