/*
 * Declares the account screen calls: initialisation, view attach and detach, and cancelling a
 * running load when the user cancels the loading indicator.
 */
package com.zalnovia.app.presentation.presenter.myaccount;

import android.support.annotation.NonNull;

import com.zalnovia.app.presentation.view.myaccount.MyAccountView;

/**
 * My account screen actions.
 */
public interface MyAccountPresenter {

    void onInit();
    void onAttach(@NonNull MyAccountView view);
    void onDetach();

    void onLoadingCancel();
}
