/*
 * Handles the registration screen. It checks the form and stops at the first problem, showing it
 * as an error alert. If the form is valid, it adds a random password, copies some fields, and
 * calls register on the io scheduler. Results are handled on the main thread, with a loader shown
 * while the call runs. On success it opens the login screen as the new root, passing the phone
 * number with a leading "0" replaced by "62", and shows a success alert. The view falls back to a
 * stub outside onAttach/onDetach, so callbacks that arrive after detach reach the stub rather than
 * null.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.models.account.RegisterData;
import com.zalnovia.app.presentation.view.login.RegistrationView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;
import com.zalnovia.appold.tools.AppTools;

import java.security.SecureRandom;

import javax.inject.Inject;

public class RegistrationPresenterImpl implements RegistrationPresenter {

    /**
     * Used only in onRegisterSuccess to rewrite a login that starts with "0" before it is passed
     * to the login screen.
     */
    private static final String PREFIX_62 = "62";
    private static final String PREFIX_0 = "0";
    /**
     * Means "no string resource chosen" in checkParams; this works because Android resource ids
     * are never 0.
     */
    private static final int NO_ERROR_MSG = 0;

    @NonNull
    private final UserInteractor userInteractor;

    @NonNull
    private final CRouter router;

    @NonNull
    private final IRxSchedulers schedulers;

    @NonNull
    private final ResourceInteractor resources;

    /**
     * Starts as the stub and returns to it in onDetach, so the view calls in onRegClicked never
     * hit a null view.
     */
    @NonNull
    private RegistrationView view = RegistrationView.STUB;

    @Inject
    public RegistrationPresenterImpl(@NonNull UserInteractor userInteractor,
                                     @NonNull CRouter router,
                                     @NonNull IRxSchedulers schedulers,
                                     @NonNull ResourceInteractor resources) {
        this.userInteractor = userInteractor;
        this.router = router;
        this.schedulers = schedulers;
        this.resources = resources;
    }

    @Override
    public void onAttach(@NonNull RegistrationView view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        view = RegistrationView.STUB;
    }

    /**
     * Для регистрации используется номер телефона и случайный пароль.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRegClicked(@NonNull RegisterData registerData) {
        if (checkParams(registerData)) {
            // Masking with Long.MAX_VALUE clears the sign bit, so the password is a decimal string
            // from 0 to 9223372036854775807 with no minus sign. The passed RegisterData is changed
            // in place: the shop name is set to the contact and the phone number to the login.
            registerData.setPassword(String.valueOf(new SecureRandom().nextLong() & Long.MAX_VALUE))
                    .setShopName(registerData.getContact())
                    .setPhoneNumber(registerData.getLogin());
            // Once subscribed, the keyboard is hidden before the loader appears. doFinally hides
            // the loader after either success or error. On failure, the alert shows the exception
            // message.
            userInteractor.register(registerData)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .doFinally(router::hideLoader)
                    .doOnSubscribe(d -> view.hideKeyboard())
                    .doOnSubscribe(d -> router.showLoader(resources.getString(R.string.register)))
                    .subscribe(() -> onRegisterSuccess(registerData.getLogin()),
                            e -> router.showErrorAlert(e.getMessage()));
        }
    }

    /**
     * Checks run in this order: login empty, contact empty, email empty, email format. Only the
     * first failure is reported. For example, if both login and email are empty, only
     * phone_number_is_empty is shown. The getters are called without null checks.
     */
    private boolean checkParams(@NonNull RegisterData registerData) {
        int errorMsg = NO_ERROR_MSG;
        if (registerData.getLogin().isEmpty()) {
            errorMsg = R.string.phone_number_is_empty;
        } else if (registerData.getContact().isEmpty()){
            errorMsg = R.string.contact_is_empty;
        } else if (registerData.getEmail().isEmpty()) {
            errorMsg = R.string.email_is_empty;
        } else if (!AppTools.checkEmail(registerData.getEmail())) {
            errorMsg = R.string.email_wrong_format;
        }
        if (errorMsg != NO_ERROR_MSG) {
            router.showErrorAlert(resources.getString(errorMsg));
            return false;
        }

        return true;
    }

    private void onRegisterSuccess(@NonNull String login) {
        //после успешной регистрации перейти на экран логина и вывести сообщение
        String formatLogin = login;
        // Example: "0812345" becomes "62812345", because "62" replaces the single leading "0". A
        // login such as "62812345" is passed through unchanged.
        if (login.startsWith(PREFIX_0)) {
            formatLogin = PREFIX_62 + login.substring(PREFIX_0.length());
        }
        // Replaces the navigation stack with the login screen and passes it the rewritten login,
        // then shows the success title and message.
        router.newRootScreen("LOGIN", formatLogin);
        String msg = resources.getString(R.string.registration_success_message);
        router.showAlert(resources.getString(R.string.registration_success_title), msg);
    }

}
