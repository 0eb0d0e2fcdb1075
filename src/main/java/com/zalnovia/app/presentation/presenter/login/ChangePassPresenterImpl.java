/*
 * Validates a password-change form and, if it passes, changes the password for the login given at
 * init, signs in again with the new password, then replaces the screen with MAIN. onInit must run
 * before onChangeClicked, because an empty userLogin fails validation with the please-login
 * message. Validation and request errors both reach the user through router.showErrorAlert. The
 * view is held between onAttach and onDetach and falls back to STUB otherwise.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.presentation.view.login.ChangePassView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import javax.inject.Inject;

public class ChangePassPresenterImpl implements ChangePassPresenter {

    /**
     * Works as a "no error" marker because Android string resource ids are never 0.
     */
    private static final int NO_ERROR_MSG = 0;

    @NonNull
    private final UserInteractor userInteractor;
    @NonNull
    private final ResourceInteractor resources;
    @NonNull
    private final IRxSchedulers rxSchedulers;
    @NonNull
    private final CRouter router;

    @NonNull
    private ChangePassView view = ChangePassView.STUB;

    @NonNull
    private String userLogin = "";

    @Inject
    public ChangePassPresenterImpl(@NonNull UserInteractor userInteractor,
                                   @NonNull ResourceInteractor resources,
                                   @NonNull IRxSchedulers rxSchedulers,
                                   @NonNull CRouter router) {
        this.userInteractor = userInteractor;
        this.resources = resources;
        this.rxSchedulers = rxSchedulers;
        this.router = router;
    }

    @Override
    public void onInit(@NonNull String userLogin) {
        this.userLogin = userLogin;
    }

    @Override
    public void onAttach(@NonNull ChangePassView view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        view = ChangePassView.STUB;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onChangeClicked(@NonNull String oldPass, @NonNull String newPass, @NonNull String repeatPass) {
        if (checkParams(oldPass, newPass, repeatPass)) {
            // andThen starts login only after changePassword completes, so a failed change skips
            // login and goes to the error alert. Work runs on io, and the callbacks run on the
            // main thread. doFinally hides the loader after success, error or dispose.
            userInteractor.changePassword(userLogin, oldPass, newPass)
                    .andThen(userInteractor.login(userLogin, newPass))
                    .subscribeOn(rxSchedulers.io())
                    .observeOn(rxSchedulers.mainThread())
                    .doOnSubscribe(disposable -> view.hideKeyboard())
                    .doOnSubscribe(disposable -> router.showLoader(resources.getString(R.string.loading_msg), false))
                    .doFinally(router::hideLoader)
                    .subscribe(() -> router.replaceScreen("MAIN"), e -> router.showErrorAlert(e.getMessage()));
        }
    }

    private boolean checkParams(@NonNull String oldPass, @NonNull String newPass, @NonNull String repeatPass) {
        // Checks run in order and only the first failure is reported: for example, empty old and
        // new passwords show only empty_password.
        int errorMsg = NO_ERROR_MSG;
        if (userLogin.isEmpty()) {
            errorMsg = R.string.please_login;
        } else if (oldPass.isEmpty()) {
            errorMsg = R.string.empty_password;
        } else if (newPass.isEmpty() || repeatPass.isEmpty()) {
            errorMsg = R.string.empty_new_password;
        } else if (!newPass.equals(repeatPass)) {
            errorMsg = R.string.password_differents;
        }

        if (errorMsg != NO_ERROR_MSG) {
            router.showErrorAlert(resources.getString(errorMsg));
            return false;
        }
        return true;
    }
}
