/*
 * Sends a password-reset request for a non-empty user name and reports the outcome through the
 * router. The view reference is the attached view between onAttach and onDetach and the STUB
 * otherwise, so view calls never see null. A click starts the request on the io scheduler and
 * handles its result on the main thread. On subscribe it hides the keyboard, shows a loader and
 * closes the screen; the loader is hidden when the request ends, and the result becomes a success
 * dialog or an error alert, both shown by the router.
 */
package com.zalnovia.app.presentation.presenter.login;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.models.dialog.DialogBuilder;
import com.zalnovia.app.presentation.view.login.ForgetPassView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import javax.inject.Inject;

public class ForgetPassPresenterImpl implements ForgetPassPresenter {

    @NonNull
    private final UserInteractor userInteractor;
    @NonNull
    private final IRxSchedulers rxSchedulers;
    @NonNull
    private final ResourceInteractor resourceInteractor;
    @NonNull
    private final CRouter router;

    /**
     * Starts as the STUB so calls made before onAttach or after onDetach go to a no-op view
     * instead of null.
     */
    @NonNull
    private ForgetPassView view = ForgetPassView.STUB;

    @Inject
    public ForgetPassPresenterImpl(@NonNull UserInteractor userInteractor,
                                   @NonNull IRxSchedulers rxSchedulers,
                                   @NonNull ResourceInteractor resourceInteractor,
                                   @NonNull CRouter router) {
        this.userInteractor = userInteractor;
        this.rxSchedulers = rxSchedulers;
        this.resourceInteractor = resourceInteractor;
        this.router = router;
    }

    @Override
    public void onAttach(@NonNull ForgetPassView view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        view = ForgetPassView.STUB;
    }

    /**
     * The Disposable returned by subscribe is dropped, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onForgetClicked(@NonNull String userName) {
        // An empty user name makes the click do nothing at all: no request and no message.
        if (!userName.isEmpty()) {
            // The screen is closed at subscribe time, before any result arrives, so the success
            // dialog and the error alert are shown by the router rather than the view.
            userInteractor.forgetPassword(userName)
                    .subscribeOn(rxSchedulers.io())
                    .observeOn(rxSchedulers.mainThread())
                    .doOnSubscribe(disposable -> view.hideKeyboard())
                    .doOnSubscribe(disposable -> router.showLoader(resourceInteractor.getString(R.string.send_forgetpass_msg), false))
                    .doOnSubscribe(disposable -> view.onCloseScreen())
                    .doFinally(router::hideLoader)
                    .subscribe(() -> router.showDialog(new DialogBuilder()
                            .setTitle(resourceInteractor.getString(R.string.success))
                            .setMessage(resourceInteractor.getString(R.string.forgetpass_success_msg))),
                            error -> router.showErrorAlert(error.getMessage()));
        }
    }
}
