/*
 * Handles the login screen: it validates the entered credentials, logs an analytics event for each
 * click and routes the user onward. A login click with both fields filled starts the request on
 * the io scheduler and handles the result on the main thread. On success the current screen is
 * replaced with "MAIN". A ChangePasswordException sends the user to "CHANGE_PASS", and any other
 * error becomes an alert. The view is the STUB outside the onAttach and onDetach window.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.AnalyticInteractor;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.ChangePasswordException;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.presentation.view.login.LoginView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import javax.inject.Inject;

public class LoginPresenterImpl implements LoginPresenter {

    @NonNull
    private final UserInteractor userInteractor;
    @NonNull
    private final AnalyticInteractor analyticInteractor;
    @NonNull
    private final IRxSchedulers rxSchedulers;
    @NonNull
    private final ResourceInteractor resources;
    @NonNull
    private final CRouter router;

    @NonNull
    private LoginView view = LoginView.STUB;

    @Inject
    public LoginPresenterImpl(@NonNull UserInteractor userInteractor,
                              @NonNull AnalyticInteractor analyticInteractor,
                              @NonNull IRxSchedulers rxSchedulers,
                              @NonNull ResourceInteractor resources,
                              @NonNull CRouter router) {
        this.userInteractor = userInteractor;
        this.analyticInteractor = analyticInteractor;
        this.rxSchedulers = rxSchedulers;
        this.resources = resources;
        this.router = router;
    }

    @Override
    public void onAttach(@NonNull LoginView loginView) {
        this.view = loginView;
    }

    @Override
    public void onDetach() {
        this.view = LoginView.STUB;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoginClicked(@NonNull String username, @NonNull String password) {
        // The event is logged before validation, so clicks with empty fields are counted too.
        analyticInteractor.logEvent(R.string.stat_login);

        // The user name is checked first; if both fields are empty, only the user-name message is
        // shown and no request is made.
        if (username.isEmpty()) {
            router.showErrorAlert(resources.getString(R.string.username_is_empty));
        } else if (password.isEmpty()) {
            router.showErrorAlert(resources.getString(R.string.password_is_empty));
        } else {
            // The loader is shown on subscribe and hidden by doFinally once the request completes
            // or fails, so it is removed on both paths. The Disposable is dropped, as the
            // CheckResult suppression allows.
            userInteractor.login(username, password)
                    .subscribeOn(rxSchedulers.io())
                    .observeOn(rxSchedulers.mainThread())
                    .doFinally(router::hideLoader)
                    .doOnSubscribe(disposable -> view.hideKeyboard())
                    .doOnSubscribe(disposable -> router.showLoader(resources.getString(R.string.login)))
                    .subscribe(() -> router.replaceScreen("MAIN"),
                            error -> onLoginError(username, error));
        }
    }

    @Override
    public void onRegisterClicked() {
        analyticInteractor.logEvent(R.string.stat_registration);
        router.navigateTo("REGISTRATION");
    }

    @Override
    public void onForgotPasswordClicked() {
        analyticInteractor.logEvent(R.string.stat_forget_password);
        router.showDialog("FORGOT_PASSWORD");
    }

    /**
     * Only a ChangePasswordException passes the typed user name on to the next screen; every other
     * error shows its own message in an alert.
     */
    private void onLoginError(@NonNull String username, @NonNull Throwable throwable) {
        if (throwable instanceof ChangePasswordException) {
            router.navigateTo("CHANGE_PASS", username);
        } else {
            router.showErrorAlert(throwable.getMessage());
        }
    }
}
