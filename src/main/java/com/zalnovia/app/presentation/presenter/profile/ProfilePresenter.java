/*
 * Declares the home dashboard calls: view attach and detach, and a button click identified by a
 * ProfileButtonType-annotated integer.
 */
package com.zalnovia.app.presentation.presenter.profile;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.profile.ProfileView;

/**
 * Home dashboard actions.
 */
public interface ProfilePresenter {

    void onAttach(@NonNull ProfileView view);
    void onDetach();

    void onButtonClicked(@ProfileButtonType int type);
}
