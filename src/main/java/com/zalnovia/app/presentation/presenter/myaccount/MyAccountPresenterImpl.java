/*
 * Loads the current user's account info and shows it on an attached MyAccountView. onInit fetches
 * the data on the io scheduler, shows the router's loader while it runs, and caches the result in
 * userInfo. onAttach swaps in a real view and replays that cache, and onDetach puts back the STUB
 * view. A view attached before the load finishes first receives null and later the loaded data.
 */
package com.zalnovia.app.presentation.presenter.myaccount;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnovia.app.R;
import com.zalnovia.app.data.network.dto.UserInfoResponse;
import com.zalnovia.app.domain.common.ResourceInteractor;
import com.zalnovia.app.domain.user.UserInteractor;
import com.zalnovia.app.presentation.view.myaccount.MyAccountView;
import com.zalnovia.app.utils.Logr;
import com.zalnovia.app.utils.cicirone.CRouter;
import com.zalnovia.appold.di.IRxSchedulers;

import javax.inject.Inject;

public class MyAccountPresenterImpl implements MyAccountPresenter {

    /**
     * Never null: holds STUB while no view is attached, so presenter calls need no null checks.
     */
    @NonNull
    private MyAccountView view = MyAccountView.STUB;
    @NonNull
    private final UserInteractor userInteractor;
    @NonNull
    private final IRxSchedulers rxSchedulers;
    @NonNull
    private final ResourceInteractor resources;
    @NonNull
    private final CRouter router;
    /**
     * Cached result of the last successful load; stays null until onInit's request succeeds.
     */
    @Nullable
    private UserInfoResponse userInfo;

    @Inject
    public MyAccountPresenterImpl(@NonNull UserInteractor userInteractor,
                                  @NonNull IRxSchedulers rxSchedulers,
                                  @NonNull ResourceInteractor resources,
                                  @NonNull CRouter router) {
        this.userInteractor = userInteractor;
        this.rxSchedulers = rxSchedulers;
        this.resources = resources;
        this.router = router;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onInit() {
        // The Disposable is not kept, so detaching does not cancel the load. The result then goes
        // to whichever view is attached, or to STUB.
        userInteractor.updateUserInfoAndReturnData()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.mainThread())
                .doOnSuccess(userInfoResponse -> this.userInfo = userInfoResponse)
                .doOnSubscribe(disposable -> router.showLoader(resources.getString(R.string.user_data_load)))
                .doFinally(router::hideLoader)
                .subscribe(userInfo -> view.onUserInfoLoaded(userInfo), Logr::e);
    }

    @Override
    public void onAttach(@NonNull MyAccountView view) {
        this.view = view;
        // Replays the cached data, which may be null if the load has not succeeded yet.
        this.view.onUserInfoLoaded(userInfo);
    }

    @Override
    public void onDetach() {
        view = MyAccountView.STUB;
    }

    @Override
    public void onLoadingCancel() {
        router.exit();
    }
}
