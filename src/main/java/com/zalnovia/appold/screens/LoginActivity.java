/*
 * Old login entry point that immediately forwards to AuthActivity and closes itself, while keeping
 * a method that sends a forgotten-password request through the user interactor. The request runs
 * on the io scheduler under a loading dialog, and its result is shown in an alert dialog on the
 * main thread. Its subscriptions live in this class's own composite disposable, which is cleared
 * in onDestroy.
 */
package com.zalnovia.appold.screens;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.user.UserInteractorImpl;
import com.zalnovia.app.presentation.view.login.AuthActivity;
import com.zalnovia.app.repositories.account.AccountRepositoryImpl;
import com.zalnovia.app.repositories.common.CrashlyticsRepositoryImpl;
import com.zalnovia.app.repositories.common.SettingsRepositoryImpl;
import com.zalnovia.appold.dialogs.AlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The old login screen. Logging in moved to AuthActivity, where this screen forwards; it still
 * hosts the old forgotten-password request.
 */
@Deprecated
public class LoginActivity extends GeneralActivity {

    /**
     * Separate from the base class's private disposable, so this class clears it itself in
     * onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, AuthActivity.class));
        // Finishing right after forwarding keeps this screen off the back stack, so Back from
        // AuthActivity does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Asks the server to send the password of the login to the user.
     */
    public void startForgetPassTask(@NonNull String login) {
        // The interactor and its repositories are built fresh for each call rather than held in
        // fields.
        UserInteractor interactor = new UserInteractorImpl(
                new AccountRepositoryImpl(getCApplication().getRetrofitService(), new CrashlyticsRepositoryImpl(this)),
                new SettingsRepositoryImpl(this));
        showLoader(getString(R.string.send_forgetpass_msg));
        mDisposables.add(interactor.forgetPassword(login)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoader)
                .subscribe(() -> new AlertDialog.Builder()
                                .setMessage(getString(R.string.forgetpass_success_msg))
                                .createAndShow(getSupportFragmentManager()),
                        throwable -> new AlertDialog.Builder()
                                .setTitle(getString(R.string.error))
                                .setMessage(throwable.getMessage())
                                .createAndShow(getSupportFragmentManager())));
    }
}
