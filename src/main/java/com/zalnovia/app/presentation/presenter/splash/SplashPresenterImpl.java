/*
 * Drives the splash screen. onInit starts USSD synchronization. onAttach loads the config on the
 * io scheduler and delivers the result on the main thread, then routes to the "MAIN" root screen
 * if the user is authorized and to "AUTHORIZATION" otherwise. If loading fails, the app exits with
 * a connection-error message. A user-info refresh is also started, but only the config
 * subscription is kept in compositeDisposable, which onDetach clears.
 */
package com.zalnovia.app.presentation.presenter.splash;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.zalnovia.app.R;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.splash.SplashInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.domain.ussd.USSDInteractor;
import com.zalnovia.app.models.splash.SplashInfo;
import com.zalnovia.app.presentation.view.splash.SplashView;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SplashPresenterImpl implements SplashPresenter {

    @NonNull
    private final SplashInteractor splashInteractor;
    @NonNull
    private final UserInteractor userInteractor;
    @NonNull
    private final USSDInteractor ussdInteractor;
    @NonNull
    private final ResourceInteractor resourceInteractor;
    @NonNull
    private final CRouter router;
    @NonNull
    private final IRxSchedulers schedulers;

    /**
     * Holds the subscriptions tied to one attach/detach cycle of the view.
     */
    @NonNull
    private final CompositeDisposable compositeDisposable;

    @Inject
    public SplashPresenterImpl(@NonNull SplashInteractor splashInteractor, @NonNull UserInteractor userInteractor,
                               @NonNull USSDInteractor ussdInteractor, @NonNull ResourceInteractor resourceInteractor,
                               @NonNull CRouter router, @NonNull IRxSchedulers schedulers) {
        // Created in the constructor so it exists before the first onAttach.
        this.compositeDisposable = new CompositeDisposable();
        this.splashInteractor = splashInteractor;
        this.userInteractor = userInteractor;
        this.ussdInteractor = ussdInteractor;
        this.resourceInteractor = resourceInteractor;
        this.router = router;
        this.schedulers = schedulers;
    }

    @Override
    public void onInit() {
        // The presenter starts the sync but does not observe its result.
        ussdInteractor.startUSSDSynchronization();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onAttach(@NonNull SplashView view) {

        // Observing on the main thread means onNextScreen and onErrorLoading call the router from
        // the main thread.
        Disposable loadConfigDisposable = splashInteractor.loadConfig()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(this::onNextScreen, throwable -> onErrorLoading());

        // User info refresh runs in the background; its result and errors are ignored
        userInteractor.updateUserInfo()
                .subscribeOn(schedulers.io())
                .subscribe(() -> {
                }, throwable -> {

                });
        // Only this subscription is tracked. The user-info refresh above is not added, so onDetach
        // does not cancel it.
        compositeDisposable.add(loadConfigDisposable);
    }

    @Override
    public void onDetach() {
        // clear() disposes the tracked subscriptions but, unlike dispose(), leaves the container
        // usable for a later onAttach.
        compositeDisposable.clear();
    }

    /**
     * Both branches pass the same SplashInfo to the router. Only the screen key depends on
     * isUserAuthorized().
     */
    final void onNextScreen(@NonNull SplashInfo splashInfo) {
        if (splashInfo.isUserAuthorized()) {
            router.newRootScreen("MAIN", splashInfo);
        } else {
            router.newRootScreen("AUTHORIZATION", splashInfo);
        }
    }

    /**
     * Every error from loadConfig ends here, and the throwable itself is discarded.
     */
    private void onErrorLoading() {
        router.exitWithMessage(resourceInteractor.getString(R.string.connection_error));
    }
}
