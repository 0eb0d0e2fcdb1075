/*
 * Declares the forgot-password calls. ForgetPassDialog attaches in onViewCreated, detaches in
 * onDestroyView, and sends the typed login when its button is tapped.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.login.ForgetPassView;

/**
 * Forgot-password actions.
 */
public interface ForgetPassPresenter {

    void onAttach(@NonNull ForgetPassView view);
    void onDetach();

    void onForgetClicked(@NonNull String userName);
}
